package app.media;

/**
 * The plain TLS setup: the platform's own.
 */
public final class TlsConnection implements Connection {
}
