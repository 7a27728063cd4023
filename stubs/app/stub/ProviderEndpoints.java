/* Stand-in for the list provider (player_api.php, stream and timeshift paths, guide); registered on StubServers' loopback server. */
package app.stub;

import com.sun.net.httpserver.HttpServer;

final class ProviderEndpoints {
    private ProviderEndpoints() {}

    static void register(HttpServer server) {}
}
