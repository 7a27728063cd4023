/*
 * Stand-in for the list provider (Xtream-style player_api.php, stream and timeshift paths, guide);
 * registered on StubServers' loopback server. It answers from the request and the data file
 * stubs/app/stub/data.json (or the file named by the property "app.stub.data"). Its streams are
 * MPEG-TS with two audio languages: a live channel's goes on until the viewer leaves, a film's,
 * an episode's or a past programme's is a short recording; a channel marked "offline" in the
 * data can't be served.
 */
package app.stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class ProviderEndpoints {
    /** The media time of every recording (film, episode, past programme). */
    static final int RECORDING_SECONDS = 45;

    private ProviderEndpoints() {}

    static void register(HttpServer server) {
        server.createContext("/player_api.php", ex -> handle(ex, true));
        for (String path : new String[] {"/live/", "/movie/", "/series/", "/timeshift/", "/streaming/timeshift.php"}) {
            server.createContext(path, ex -> handle(ex, false));
        }
    }

    static JSONObject data() throws IOException, JSONException {
        String file = System.getProperty("app.stub.data", "stubs/app/stub/data.json");
        return new JSONObject(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8));
    }

    private static void handle(HttpExchange ex, boolean api) throws IOException {
        try {
            JSONObject data = data();
            if (api) {
                Map<String, String> q = query(ex.getRequestURI().getRawQuery());
                Object body = answer(data, q);
                if (body == null) {
                    send(ex, 404, "text/plain", "unknown action".getBytes(StandardCharsets.UTF_8));
                } else {
                    send(ex, 200, "application/json", body.toString().getBytes(StandardCharsets.UTF_8));
                }
            } else {
                stream(ex, data);
            }
        } catch (JSONException e) {
            send(ex, 500, "text/plain", e.toString().getBytes(StandardCharsets.UTF_8));
        }
    }

    private static boolean authorised(JSONObject data, String user, String pass) throws JSONException {
        JSONObject u = data.getJSONObject("user");
        return u.getString("username").equals(user) && u.getString("password").equals(pass);
    }

    /** The answer to one player_api.php request, or null for an unknown action. */
    private static Object answer(JSONObject data, Map<String, String> q) throws JSONException {
        String action = q.get("action");
        boolean ok = authorised(data, q.get("username"), q.get("password"));
        if (action == null) {
            JSONObject u = data.getJSONObject("user");
            JSONObject userInfo = new JSONObject().put("auth", ok ? 1 : 0);
            if (ok) {
                userInfo.put("username", u.getString("username")).put("status", u.getString("status"))
                        .put("exp_date", String.valueOf(u.getLong("exp_date"))).put("is_trial", String.valueOf(u.getInt("is_trial")))
                        .put("active_cons", String.valueOf(u.getInt("active_cons")))
                        .put("max_connections", String.valueOf(u.getInt("max_connections")))
                        .put("created_at", String.valueOf(u.getLong("created_at")));
            }
            return new JSONObject().put("user_info", userInfo)
                    .put("server_info", new JSONObject().put("timezone", data.getString("timezone")).put("timestamp_now", now()));
        }
        // A wrong user or password gets an empty list, as panels answer unauthorised actions.
        if (!ok) return new JSONArray();
        String cat = q.get("category_id");
        switch (action) {
            case "get_live_categories": return data.getJSONArray("live_categories");
            case "get_vod_categories": return data.getJSONArray("vod_categories");
            case "get_series_categories": return data.getJSONArray("series_categories");
            case "get_live_streams": return list(data.getJSONArray("channels"), cat, "live");
            case "get_vod_streams": return list(data.getJSONArray("movies"), cat, "movie");
            case "get_series": return list(data.getJSONArray("series"), cat, "series");
            case "get_vod_info": return vodInfo(data, q.get("vod_id"));
            case "get_series_info": return seriesInfo(data, q.get("series_id"));
            case "get_short_epg": return guide(data, q.get("stream_id"), q.get("limit"), true);
            case "get_simple_data_table":
            case "get_simple_date_table": return guide(data, q.get("stream_id"), null, false);
            default: return null;
        }
    }

    private static JSONArray list(JSONArray items, String category, String type) throws JSONException {
        JSONArray out = new JSONArray();
        for (int i = 0; i < items.length(); i++) {
            JSONObject it = items.getJSONObject(i);
            if (category != null && !category.equals(it.getString("category_id"))) continue;
            JSONObject row = new JSONObject(it.toString());
            row.remove("seasons");
            row.put("num", it.optInt("num", i + 1));
            if (!type.equals("series")) row.put("stream_type", type);
            String id = it.optString(type.equals("series") ? "series_id" : "stream_id");
            row.put(type.equals("series") ? "cover" : "stream_icon", "https://img.invalid/" + type + "/" + id + ".png");
            row.put("added", "1700000000");
            out.put(row);
        }
        return out;
    }

    private static JSONObject find(JSONArray items, String idKey, String id) throws JSONException {
        for (int i = 0; i < items.length(); i++) {
            JSONObject it = items.getJSONObject(i);
            if (it.optString(idKey).equals(id)) return it;
        }
        return null;
    }

    private static Object vodInfo(JSONObject data, String id) throws JSONException {
        JSONObject m = find(data.getJSONArray("movies"), "stream_id", id);
        if (m == null) return new JSONArray();
        JSONObject info = new JSONObject();
        for (String k : new String[] {"plot", "genre", "director", "cast", "releasedate", "duration", "rating", "tmdb_id", "youtube_trailer"}) {
            info.put(k, m.opt(k));
        }
        info.put("name", m.getString("name")).put("movie_image", "https://img.invalid/movie/" + id + ".png");
        JSONObject movieData = new JSONObject().put("stream_id", m.getInt("stream_id")).put("name", m.getString("name"))
                .put("category_id", m.getString("category_id")).put("container_extension", m.getString("container_extension"));
        return new JSONObject().put("info", info).put("movie_data", movieData);
    }

    private static Object seriesInfo(JSONObject data, String id) throws JSONException {
        JSONObject s = find(data.getJSONArray("series"), "series_id", id);
        if (s == null) return new JSONArray();
        JSONObject info = new JSONObject(s.toString());
        info.remove("seasons");
        info.put("cover", "https://img.invalid/series/" + id + ".png");
        JSONObject episodes = new JSONObject();
        JSONArray seasons = s.getJSONArray("seasons");
        for (int i = 0; i < seasons.length(); i++) {
            JSONObject season = seasons.getJSONObject(i);
            JSONArray eps = season.getJSONArray("episodes");
            JSONArray out = new JSONArray();
            for (int e = 0; e < eps.length(); e++) {
                JSONObject ep = eps.getJSONObject(e);
                out.put(new JSONObject().put("id", ep.getString("id")).put("episode_num", e + 1)
                        .put("season", season.getInt("season")).put("title", ep.getString("title"))
                        .put("container_extension", ep.getString("container_extension"))
                        .put("info", new JSONObject().put("plot", ep.optString("plot")).put("duration_secs", ep.optInt("duration_secs"))));
            }
            episodes.put(String.valueOf(season.getInt("season")), out);
        }
        return new JSONObject().put("info", info).put("episodes", episodes);
    }

    /** Guide entries of one channel, placed around the current time by their offsets. */
    private static JSONObject guide(JSONObject data, String streamId, String limit, boolean upcoming) throws JSONException {
        long nowMin = now() / 60;
        int max = limit == null ? Integer.MAX_VALUE : Integer.parseInt(limit);
        SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        JSONArray out = new JSONArray();
        JSONArray guide = data.getJSONArray("guide");
        JSONObject channel = find(data.getJSONArray("channels"), "stream_id", streamId);
        for (int i = 0; i < guide.length() && out.length() < max; i++) {
            JSONObject g = guide.getJSONObject(i);
            if (!g.optString("stream_id").equals(streamId)) continue;
            long start = (nowMin + g.getInt("offset_min")) * 60;
            long stop = start + g.getInt("length_min") * 60L;
            if (upcoming && stop <= now()) continue;
            boolean archive = channel != null && channel.optInt("tv_archive") == 1 && stop <= now();
            out.put(new JSONObject().put("id", String.valueOf(i)).put("epg_id", channel == null ? "" : channel.optString("epg_channel_id"))
                    .put("title", b64(g.getString("title"))).put("description", b64(g.optString("description")))
                    .put("start", fmt.format(new Date(start * 1000))).put("end", fmt.format(new Date(stop * 1000)))
                    .put("start_timestamp", String.valueOf(start)).put("stop_timestamp", String.valueOf(stop))
                    .put("has_archive", archive ? 1 : 0));
        }
        return new JSONObject().put("epg_listings", out);
    }

    /** Stream, movie, episode and timeshift paths: the media of a known id, for good credentials. */
    private static void stream(HttpExchange ex, JSONObject data) throws IOException, JSONException {
        String path = ex.getRequestURI().getPath();
        String[] p = path.substring(1).split("/");
        String user;
        String pass;
        String file;
        if (path.startsWith("/streaming/")) {
            Map<String, String> q = query(ex.getRequestURI().getRawQuery());
            user = q.get("username");
            pass = q.get("password");
            file = q.get("stream") + ".ts";
        } else if (p.length >= 4) {
            user = p[1];
            pass = p[2];
            file = p[p.length - 1];
        } else {
            send(ex, 404, "text/plain", new byte[0]);
            return;
        }
        if (!authorised(data, user, pass)) {
            send(ex, 401, "text/plain", new byte[0]);
            return;
        }
        String id = file.contains(".") ? file.substring(0, file.indexOf('.')) : file;
        boolean known;
        JSONObject channel = null;
        switch (p[0]) {
            case "movie": known = find(data.getJSONArray("movies"), "stream_id", id) != null; break;
            case "series": known = episodeKnown(data, id); break;
            default: known = (channel = find(data.getJSONArray("channels"), "stream_id", id)) != null;
        }
        if (!known) {
            send(ex, 404, "text/plain", new byte[0]);
            return;
        }
        if (channel != null && channel.optBoolean("offline")) {
            send(ex, 503, "text/plain", new byte[0]);
            return;
        }
        sendMedia(ex, p[0].equals("live"));
    }

    /** A live stream, which goes on until the viewer leaves, or a recording of RECORDING_SECONDS. */
    static void sendMedia(HttpExchange ex, boolean live) throws IOException {
        ex.getResponseHeaders().set("Content-Type", "video/mp2t");
        ex.sendResponseHeaders(200, live ? 0 : 188L * (RECORDING_SECONDS + 3));
        try (OutputStream out = ex.getResponseBody()) {
            out.write(tablePacket(0, new byte[] {0, (byte) 0xB0, 13, 0, 1, (byte) 0xC1, 0, 0, 0, 1, (byte) 0xF0, 0}));
            out.write(tablePacket(0x1000, new byte[] {2, (byte) 0xB0, 35, 0, 1, (byte) 0xC1, 0, 0, (byte) 0xE1, 0, (byte) 0xF0, 0,
                    0x0F, (byte) 0xE1, 1, (byte) 0xF0, 6, 0x0A, 4, 'p', 'o', 'r', 0, 0x0F, (byte) 0xE1, 2, (byte) 0xF0, 6, 0x0A, 4, 'e', 'n', 'g', 0}));
            for (long second = 0; live || second <= RECORDING_SECONDS; second++) {
                out.write(clockPacket(second));
            }
        } catch (IOException e) {
            // The viewer left.
        }
    }

    /** A packet that holds one table section (PAT on PID 0, the program map on 0x1000) and its CRC-32. */
    private static byte[] tablePacket(int pid, byte[] section) {
        byte[] b = new byte[188];
        java.util.Arrays.fill(b, (byte) 0xFF);
        b[0] = 0x47;
        b[1] = (byte) (0x40 | pid >> 8);
        b[2] = (byte) pid;
        b[3] = 0x10;
        b[4] = 0;
        System.arraycopy(section, 0, b, 5, section.length);
        int crc = -1;
        for (byte x : section) {
            crc ^= (x & 0xFF) << 24;
            for (int k = 0; k < 8; k++) crc = crc < 0 ? crc << 1 ^ 0x04C11DB7 : crc << 1;
        }
        for (int k = 0; k < 4; k++) b[5 + section.length + k] = (byte) (crc >> 24 - 8 * k);
        return b;
    }

    /** A packet of the clock PID 0x100 whose adaptation field carries the clock reference (PCR, 90 kHz) of [second]. */
    private static byte[] clockPacket(long second) {
        byte[] b = new byte[188];
        java.util.Arrays.fill(b, (byte) 0xFF);
        long pcr = second * 90_000;
        b[0] = 0x47;
        b[1] = 0x01;
        b[2] = 0x00;
        b[3] = 0x20;
        b[4] = (byte) 183;
        b[5] = 0x10;
        for (int k = 0; k < 4; k++) b[6 + k] = (byte) (pcr >> 25 - 8 * k);
        b[10] = (byte) (pcr << 7 | 0x7E);
        b[11] = 0;
        return b;
    }

    private static boolean episodeKnown(JSONObject data, String id) throws JSONException {
        JSONArray series = data.getJSONArray("series");
        for (int i = 0; i < series.length(); i++) {
            JSONArray seasons = series.getJSONObject(i).getJSONArray("seasons");
            for (int s = 0; s < seasons.length(); s++) {
                if (find(seasons.getJSONObject(s).getJSONArray("episodes"), "id", id) != null) return true;
            }
        }
        return false;
    }

    private static String b64(String s) {
        return Base64.getEncoder().encodeToString(s.getBytes(StandardCharsets.UTF_8));
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    static Map<String, String> query(String raw) {
        Map<String, String> out = new HashMap<>();
        if (raw == null) return out;
        for (String part : raw.split("&")) {
            int eq = part.indexOf('=');
            String k = eq < 0 ? part : part.substring(0, eq);
            String v = eq < 0 ? "" : part.substring(eq + 1);
            out.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return out;
    }

    static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
