package app.media;

/**
 * The TLS setup a {@link SocketAdapter} hands out for a socket.
 */
public interface Connection {
}
