/* Stand-in for the backend's service calls: remote config, crash reports, update info and release file, integrity gate, analytics, notices; registered on StubServers' loopback server. */
package app.stub;

import com.sun.net.httpserver.HttpServer;

final class ServiceEndpoints {
    private ServiceEndpoints() {}

    static void register(HttpServer server) {}
}
