/*
 * Stand-in for the backend's service calls: remote config (signed), integrity
 * gate (signed), crash reports, playback records, stats reports with notices, update info and the release files,
 * and the network test's speed download;
 * registered on StubServers' loopback server. It signs with a key pair of its own, made at start,
 * and publishes the public half as the setting "app.sigkey", which the app's check reads.
 */
package app.stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.Signature;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import org.json.JSONArray;
import org.json.JSONObject;

public final class ServiceEndpoints {
    private static final Map<String, List<String>> RECEIVED = new ConcurrentHashMap<>();
    private static KeyPair keys;
    private static byte[] release;
    private static byte[] rollback;
    /** The TLS server's base URL, where the release file is served. */
    static String releaseBase;

    private ServiceEndpoints() {}

    /** Request bodies the stand-in received on [path], oldest first. */
    public static List<String> received(String path) {
        return RECEIVED.computeIfAbsent(path, p -> new CopyOnWriteArrayList<>());
    }

    /** The release file the stand-in serves. */
    public static byte[] releaseBytes() {
        return release.clone();
    }

    static synchronized void register(HttpServer server) {
        try {
            if (keys == null) {
                KeyPairGenerator gen = KeyPairGenerator.getInstance("EC");
                gen.initialize(256);
                keys = gen.generateKeyPair();
                release = new byte[300_000];
                new Random(36).nextBytes(release);
                rollback = new byte[250_000];
                new Random(16).nextBytes(rollback);
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        publishKey();
        server.createContext("/v1/config", ex -> signed(ex, 200, config(base(ex))));
        server.createContext("/v2/device/gate", ServiceEndpoints::gate);
        server.createContext("/v2/device/crash", ex -> { record(ex); send(ex, 200, "{\"ok\":true}", null); });
        server.createContext("/v2/device/playback", ex -> { record(ex); send(ex, 200, "{\"ok\":true}", null); });
        server.createContext("/v2/device/stats", ServiceEndpoints::stats);
        server.createContext("/v1/update", ServiceEndpoints::update);
        server.createContext("/__down", ServiceEndpoints::download);
    }

    /** Sets the setting "app.sigkey" to the public half of the signing key. */
    static void publishKey() {
        System.setProperty("app.sigkey", Base64.getEncoder().encodeToString(keys.getPublic().getEncoded()));
    }

    static String base(HttpExchange ex) {
        return "http://" + ex.getRequestHeaders().getFirst("Host");
    }

    static String config(String base) {
        JSONObject c = new JSONObject();
        try {
            c.put("allowed_dns", new JSONArray().put(new JSONObject().put("url", base).put("label", "Stand-in list")));
            c.put("app_signatures", new JSONArray());
            c.put("features", new JSONObject().put("tmdb", "true").put("subtitles", "true"));
            c.put("notice", "");
            c.put("min_version_code", 1);
            c.put("open_dns", "true");
            c.put("home_rows", new JSONObject());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        return c.toString();
    }

    /** Passes a device unless one of its tamper flags is set; the reply echoes MAC and nonce. */
    static void gate(HttpExchange ex) throws IOException {
        try {
            JSONObject in = new JSONObject(record(ex));
            JSONObject flags = in.optJSONObject("flags");
            boolean tampered = false;
            for (String k : new String[] {"frida", "xposed", "hook"}) {
                tampered |= flags != null && flags.optBoolean(k);
            }
            JSONObject out = new JSONObject().put("mac", in.optString("mac")).put("nonce", in.optString("nonce"))
                    .put("ok", !tampered).put("exp", System.currentTimeMillis() + 86_400_000L);
            if (tampered) out.put("reason", "ferramenta");
            signed(ex, 200, out.toString());
        } catch (Exception e) {
            send(ex, 400, "{}", null);
        }
    }

    /** Takes a stats report; answers with the notices the device has not yet seen. */
    static void stats(HttpExchange ex) throws IOException {
        try {
            JSONObject in = new JSONObject(record(ex));
            JSONArray seen = in.optJSONArray("notices_seen");
            JSONArray notices = new JSONArray();
            String id = "welcome";
            if (seen == null || !seen.toString().contains("\"" + id + "\"")) {
                notices.put(new JSONObject().put("id", id).put("text", "Backend stand-in is running."));
            }
            send(ex, 200, new JSONObject().put("ok", true).put("notices", notices).toString(), null);
        } catch (Exception e) {
            send(ex, 400, "{}", null);
        }
    }

    /**
     * Update info with the release at /v1/update/app.apk and a roll-back release (an older version,
     * under a higher code as an install needs) at /v1/update/rollback.apk, or one of those files.
     */
    static void update(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        if (path.endsWith(".apk")) {
            byte[] file = path.endsWith("/rollback.apk") ? rollback : release;
            ex.getResponseHeaders().set("Content-Type", "application/vnd.android.package-archive");
            ex.sendResponseHeaders(200, file.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(file);
            }
            return;
        }
        try {
            JSONObject rel = new JSONObject().put("code", "37").put("name", "0.1.18")
                    .put("url", releaseBase + "/v1/update/app.apk").put("sha256", sha256(release))
                    .put("size", String.valueOf(release.length)).put("notes", "Fixes.").put("date", "2026-12-01");
            JSONObject back = new JSONObject().put("code", "38").put("name", "0.1.16")
                    .put("url", releaseBase + "/v1/update/rollback.apk").put("sha256", sha256(rollback))
                    .put("size", String.valueOf(rollback.length)).put("notes", "Previous version.").put("date", "2026-10-01");
            send(ex, 200, new JSONObject().put("ok", "true").put("update", rel).put("rollback", back).toString(), null);
        } catch (Exception e) {
            send(ex, 500, "{}", null);
        }
    }

    /** Speed test: sends the number of zero bytes that "bytes=" asks for. */
    static void download(HttpExchange ex) throws IOException {
        String q = ex.getRequestURI().getQuery();
        long n = q == null ? 0 : Long.parseLong(q.replaceFirst(".*bytes=(\\d+).*", "$1"));
        ex.sendResponseHeaders(200, n == 0 ? -1 : n);
        byte[] chunk = new byte[65536];
        try (OutputStream out = ex.getResponseBody()) {
            for (long left = n; left > 0; left -= chunk.length) out.write(chunk, 0, (int) Math.min(left, chunk.length));
        } catch (IOException closedByClient) {
            // the meter stops reading once its time is up
        }
    }

    static String sha256(byte[] data) throws Exception {
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("SHA-256").digest(data)) hex.append(String.format("%02x", b));
        return hex.toString();
    }

    static String record(HttpExchange ex) throws IOException {
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        received(ex.getHttpContext().getPath()).add(body);
        System.out.println("stand-in received " + ex.getHttpContext().getPath() + ": " + body);
        return body;
    }

    static void signed(HttpExchange ex, int code, String body) throws IOException {
        try {
            Signature s = Signature.getInstance("SHA256withECDSA");
            s.initSign(keys.getPrivate());
            s.update(body.getBytes(StandardCharsets.UTF_8));
            send(ex, code, body, Base64.getEncoder().encodeToString(s.sign()));
        } catch (java.security.GeneralSecurityException e) {
            throw new IOException(e);
        }
    }

    static void send(HttpExchange ex, int code, String body, String sig) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json");
        if (sig != null) ex.getResponseHeaders().set("x-tela-sig", sig);
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
