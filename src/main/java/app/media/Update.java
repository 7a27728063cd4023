package app.media;

/** What a Store is handed beside the action. */
public interface Update {
}
