/*
 * Stand-in for the local HTTP relay that the P2P engines (com.tvbus.engine, com.libtvcar) open on
 * the device: one loopback server that answers every channel path with a few bytes of MPEG-TS.
 */
package app.stub;

import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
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
            server.createContext("/", exchange -> {
                byte[] body = mediaBytes();
                exchange.getResponseHeaders().set("Content-Type", "video/mp2t");
                exchange.sendResponseHeaders(200, body.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            });
            server.start();
        }
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/live/" + Integer.toHexString(channel.hashCode()) + ".ts";
    }

    /** Two empty transport stream packets (sync byte 0x47, null PID). */
    public static byte[] mediaBytes() {
        byte[] bytes = new byte[376];
        for (int i = 0; i < bytes.length; i += 188) {
            bytes[i] = 0x47;
            bytes[i + 1] = 0x1F;
            bytes[i + 2] = (byte) 0xFF;
            bytes[i + 3] = 0x10;
        }
        return bytes;
    }
}
