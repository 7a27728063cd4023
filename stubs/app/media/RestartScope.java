package app.media;

/**
 * Compose runtime stand-in: the scope endRestartGroup gives back. The block is kept as data:
 * this stand-in recomposes the whole content when a state changes.
 */
public class RestartScope extends RecomposeScope {
}
