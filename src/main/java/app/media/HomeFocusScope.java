package app.media;

/**
 * The main screen's focus scope, remembered once and handed to the rail, the content and the
 * effects that move focus between them.
 */
public final class HomeFocusScope {
}
