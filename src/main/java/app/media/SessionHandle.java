package app.media;

/** What a session factory hands back for one piece of data: the fetcher that will load it. */
public interface SessionHandle {
}
