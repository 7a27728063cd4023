package app.media;

import javax.net.ssl.SSLSocket;

/**
 * Claims no socket; newConnection still returns a new TlsConnection for any input.
 */
public final class TlsSocketAdapter implements SocketAdapter {
    @Override // app.media.SocketAdapter
    public final boolean matchesSocket(SSLSocket sSLSocket) {
        // The flag is read but never decides the result.
        boolean z = PlatformCheck.isSupported;
        return false;
    }

    @Override // app.media.SocketAdapter
    public final Connection newConnection(SSLSocket sSLSocket) {
        return new TlsConnection();
    }
}
