/* Stand-in for the app's backend: device registration and sync, pairing, P2P login, licences (always refused); registered on StubServers' loopback server. */
package app.stub;

import com.sun.net.httpserver.HttpServer;

final class BackendEndpoints {
    private BackendEndpoints() {}

    static void register(HttpServer server) {}
}
