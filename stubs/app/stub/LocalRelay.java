/*
 * Stand-in for the local HTTP relay that the P2P engines (com.tvbus.engine, com.libtvcar) open on
 * the device: one loopback server that answers every channel path with a live MPEG-TS stream, as
 * the list provider's stand-in serves its channels.
 */
package app.stub;

import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;

public final class LocalRelay {
    private static HttpServer server;

    private LocalRelay() {}

    /** Starts the relay once and returns the local URL that serves the given channel. */
    public static synchronized String urlFor(String channel) {
        if (server == null) {
            try {
                server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            server.createContext("/", exchange -> ProviderEndpoints.sendMedia(exchange, true));
            server.start();
        }
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/live/" + Integer.toHexString(channel.hashCode()) + ".ts";
    }
}
