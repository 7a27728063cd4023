package app.media;

/**
 * The state of a background service, as far as its callers ask: shut down or not.
 */
public enum ServiceState {
    ShutDown
}
