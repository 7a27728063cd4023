package app.media;

/**
 * The collector a suspended first-element wait keeps in its frame.
 */
public interface MediaHubScreenContent {
}
