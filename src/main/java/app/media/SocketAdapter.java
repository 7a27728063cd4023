package app.media;

import javax.net.ssl.SSLSocket;

/**
 * Picks the TLS connection setup for sockets it recognises.
 */
public interface SocketAdapter {
    boolean matchesSocket(SSLSocket socket);

    Connection newConnection(SSLSocket socket);
}
