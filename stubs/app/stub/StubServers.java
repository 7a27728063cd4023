/*
 * Stand-in for the servers the app talks to (its backend, the list provider, the film database,
 * the subtitle service). Not the real services: one small HTTP server on loopback, started by the
 * start command and by the tests. Its address is the one server setting, the system property
 * "app.server", which the app's Constants read instead of the hosts named in the code.
 */
package app.stub;

import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;

public final class StubServers {
    private static HttpServer server;

    private StubServers() {}

    /** Starts the stand-ins once, sets "app.server" and returns that base URL. */
    public static synchronized String start() {
        if (server == null) {
            try {
                int port = Integer.getInteger("app.server.port", 0);
                server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            ProviderEndpoints.register(server);
            BackendEndpoints.register(server);
            ServiceEndpoints.register(server);
            MediaEndpoints.register(server);
            server.start();
        }
        // Set on every call: a test runner may restore the system properties between tests.
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        System.setProperty("app.server", base);
        ServiceEndpoints.publishKey();
        return base;
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }
}
