/*
 * Stand-in for the servers the app talks to (its backend, the list provider, the film database,
 * the subtitle service). Not the real services: one small HTTP server on loopback, started by the
 * start command and by the tests. Its address is the one server setting, the system property
 * "app.server", which the app's Constants read instead of the hosts named in the code. Beside it, a
 * TLS server on loopback serves the release file, with a certificate made at start that the run trusts.
 */
package app.stub;

import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.security.KeyStore;
import java.util.concurrent.Executors;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class StubServers {
    private static HttpServer server;
    private static HttpsServer tls;
    private static File keyStore;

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
            // A thread a request, as a server serves many: a live stream holds its connection open.
            server.setExecutor(Executors.newCachedThreadPool());
            server.start();
            try {
                // The release download over TLS, with a certificate of its own made here.
                tls = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
                tls.setHttpsConfigurator(new HttpsConfigurator(tlsContext()));
                tls.createContext("/v1/update", ServiceEndpoints::update);
                tls.start();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            ServiceEndpoints.releaseBase = "https://127.0.0.1:" + tls.getAddress().getPort();
        }
        // Set on every call: a test runner may restore the system properties between tests.
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        System.setProperty("app.server", base);
        ServiceEndpoints.publishKey();
        trust();
        return base;
    }

    /** Makes the TLS key and certificate for 127.0.0.1 with the JDK's keytool. */
    static SSLContext tlsContext() throws Exception {
        keyStore = File.createTempFile("stand-in", ".p12");
        keyStore.delete();
        keyStore.deleteOnExit();
        Process p = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair", "-alias", "stand-in",
                "-keyalg", "EC", "-dname", "CN=127.0.0.1", "-ext", "SAN=ip:127.0.0.1", "-validity", "30",
                "-storetype", "PKCS12", "-keystore", keyStore.getPath(), "-storepass", "stand-in").redirectErrorStream(true)
                .redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
        if (p.waitFor() != 0) throw new IOException("keytool failed");
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (FileInputStream in = new FileInputStream(keyStore)) {
            ks.load(in, "stand-in".toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, "stand-in".toCharArray());
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(kmf.getKeyManagers(), null, null);
        // Readies the engine's tables now, while the JDK's own providers still come first.
        context.createSSLEngine();
        return context;
    }

    /** The run trusts the stand-in's certificate, as a device would a CA installed on it. */
    static void trust() {
        System.setProperty("javax.net.ssl.trustStore", keyStore.getPath());
        System.setProperty("javax.net.ssl.trustStorePassword", "stand-in");
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            tls.stop(0);
            server = null;
        }
    }
}
