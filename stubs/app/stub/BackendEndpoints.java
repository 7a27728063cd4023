/*
 * Stand-in for the app's backend: device registration and sync, playlists, pairing (new, poll and
 * the page where a phone completes it) and the service login; registered on StubServers' loopback
 * server. Devices, playlists and pairings live in memory for the server's life. Its licence answers
 * always refuse: every device's licence is "expired" with no days left and no trial.
 */
package app.stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class BackendEndpoints {
    /**
     * Registered devices keyed by MAC address; each value holds the device's secret, its playlists
     * array and its six-digit key. The playlist handler replaces the playlists array of these
     * objects in place.
     */
    private static final Map<String, JSONObject> DEVICES = new ConcurrentHashMap<>();
    /**
     * Pairings keyed by their six-digit code. No shown code removes an entry; expiry is only
     * checked when polling.
     */
    private static final Map<String, JSONObject> PAIRINGS = new ConcurrentHashMap<>();

    private BackendEndpoints() {}

    /**
     * HttpServer sends a request to the context with the longest matching path prefix, so
     * /v2/device/register, /state and /playlist all reach device, which then switches on the full
     * path.
     */
    static void register(HttpServer server) {
        server.createContext("/v2/device/", BackendEndpoints::device);
        server.createContext("/v1/pair/", BackendEndpoints::pair);
        server.createContext("/api/v3/auth", BackendEndpoints::auth);
        server.createContext("/v2/tmdb/rows", BackendEndpoints::filmRows);
        server.createContext("/api/v3/svc/", BackendEndpoints::catalogue);
        server.createContext("/v1/resolve", BackendEndpoints::resolve);
    }

    /**
     * One endpoint's logic. The returned object's toString becomes the JSON body. Throwing Status
     * picks the HTTP code, and any other exception becomes 400.
     */
    private interface Handler {
        Object answer(HttpExchange ex, JSONObject body) throws Exception;
    }

    /**
     * Wraps every endpoint except resolve. It reads the whole body as UTF-8, runs the handler and
     * always answers application/json. Errors are sent as JSON as well. For example, Status(409,
     * "MAC already registered to another device") is sent as 409 with {"error":"MAC already
     * registered to another device"}.
     */
    private static void run(HttpExchange ex, Handler h) throws IOException {
        int code = 200;
        Object out;
        try {
            String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            // A blank body becomes an empty object, so optString gives "" for every field. A body
            // that is not JSON throws here and falls to the 400 branch.
            out = h.answer(ex, text.isBlank() ? new JSONObject() : new JSONObject(text));
        } catch (Status s) {
            code = s.code;
            // quote escapes the message and wraps it in quotes, so a message containing quotes
            // still yields valid JSON.
            out = JSONObject.quote(s.getMessage());
            out = "{\"error\":" + out + "}";
        } catch (Exception e) {
            code = 400;
            out = "{\"error\":\"bad request\"}";
        }
        ProviderEndpoints.send(ex, code, "application/json", out.toString().getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Carries an HTTP status and message from a handler to run.
     */
    private static final class Status extends Exception {
        final int code;

        Status(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /**
     * The MAC check and the secret check come before the path switch. So a request without a MAC
     * gets 400, even to an unknown path, and a known MAC with the wrong secret gets 409 on every
     * path.
     */
    private static void device(HttpExchange ex) throws IOException {
        run(ex, (e, body) -> {
            String path = e.getRequestURI().getPath();
            String mac = body.optString("mac");
            if (mac.isEmpty()) throw new Status(400, "mac required");
            JSONObject dev = DEVICES.get(mac);
            // A missing secret reads as "". A device registered without a secret therefore accepts
            // any later request that also omits it.
            if (dev != null && !dev.getString("secret").equals(body.optString("secret"))) {
                throw new Status(409, "MAC already registered to another device");
            }
            switch (path) {
                case "/v2/device/register":
                    // Registration only creates a device when none exists. Registering again with
                    // the same secret returns the existing state unchanged.
                    if (dev == null) {
                        // The key comes from the MAC's hash. floorMod keeps it in 0–999999 even
                        // for a negative hash, and %06d pads it: a hash of 42 gives "000042".
                        // Different MACs can share a key.
                        dev = new JSONObject().put("secret", body.optString("secret")).put("playlists", new JSONArray())
                                .put("key", String.format("%06d", Math.floorMod(mac.hashCode(), 1000000)));
                        DEVICES.put(mac, dev);
                    }
                    break;
                case "/v2/device/state":
                    if (dev == null) throw new Status(404, "device not found");
                    break;
                case "/v2/device/playlist":
                    if (dev == null) throw new Status(404, "device not found");
                    playlist(dev, body);
                    break;
                default:
                    throw new Status(404, "not found");
            }
            // Every successful device call answers with the full device state, including the
            // playlists after any change.
            return state(mac, dev);
        });
    }

    /**
     * Rebuilds the list without any entry that has the same name, or the same dns and user pair.
     * For "add" it then appends the new entry, so add replaces those matches. For example, with
     * {name "Home", dns "a", user "u"} stored, adding name "Work", dns "a", user "u" drops Home
     * and keeps only Work.
     */
    private static void playlist(JSONObject dev, JSONObject body) throws JSONException, Status {
        JSONArray lists = dev.getJSONArray("playlists");
        String action = body.optString("action");
        String name = body.optString("name");
        JSONArray kept = new JSONArray();
        for (int i = 0; i < lists.length(); i++) {
            JSONObject p = lists.getJSONObject(i);
            boolean same = p.getString("name").equals(name)
                    || (p.getString("dns").equals(body.optString("dns")) && p.getString("user").equals(body.optString("user")));
            if (!same) kept.put(p);
        }
        if (action.equals("add")) {
            // This check runs after filtering but before dev.put, so a rejected add leaves the
            // stored list as it was.
            if (body.optString("dns").isBlank() || body.optString("user").isBlank()) throw new Status(400, "dns and user required");
            // Each entry gets a fresh random id, and its name falls back to the dns when no name
            // is given. Every new entry is marked not allowed, with plan "none".
            kept.put(new JSONObject().put("id", UUID.randomUUID().toString()).put("name", name.isEmpty() ? body.optString("dns") : name)
                    .put("dns", body.optString("dns")).put("user", body.optString("user")).put("pass", body.optString("pass"))
                    .put("plan", "none").put("allowed", "false").put("reason", "licence required"));
        } else if (!action.equals("delete")) {
            // An unknown action throws before dev.put, so nothing is changed.
            throw new Status(400, "unknown action");
        }
        dev.put("playlists", kept);
    }

    /** The device's state as the app reads it; the licence is always refused. */
    private static JSONObject state(String mac, JSONObject dev) throws JSONException {
        // Every URL is built on the app.server system property. When it is unset, the URLs become
        // bare paths such as "/portal?mac=...".
        String base = System.getProperty("app.server", "");
        return new JSONObject().put("mac", mac).put("key", dev.getString("key"))
                .put("portal_url", base + "/portal?mac=" + mac).put("portal_short", base.replaceFirst("^https?://", "") + "/portal")
                .put("qr_url", base + "/portal?mac=" + mac).put("blocked", "false")
                .put("license", new JSONObject().put("status", "expired").put("until", 0).put("trial_end", 0).put("days_left", 0))
                .put("license_text", "No active licence").put("license_contact", "")
                .put("playlists", dev.getJSONArray("playlists")).put("default_playlist", "");
    }

    /**
     * The TV calls new and gets a code and a secret, then polls with both. Meanwhile the phone
     * posts the login to complete with the code. The next poll returns the stored record carrying
     * that login.
     */
    private static void pair(HttpExchange ex) throws IOException {
        run(ex, (e, body) -> {
            String path = e.getRequestURI().getPath();
            Map<String, String> q = ProviderEndpoints.query(e.getRequestURI().getRawQuery());
            switch (path) {
                case "/v1/pair/new": {
                    // A random code from 000000 to 999999. A new pairing that draws a code already
                    // in use overwrites the older pairing.
                    String code = String.format("%06d", (int) (Math.random() * 1000000));
                    JSONObject p = new JSONObject().put("code", code).put("secret", UUID.randomUUID().toString())
                            .put("kind", body.optString("kind")).put("status", "waiting")
                            .put("expires", System.currentTimeMillis() + 600_000L);
                    PAIRINGS.put(code, p);
                    return new JSONObject().put("code", code).put("secret", p.getString("secret")).put("expiresIn", 600)
                            .put("url", System.getProperty("app.server", "") + "/v1/pair/complete?code=" + code);
                }
                case "/v1/pair/poll": {
                    // A missing code looks up "" and finds nothing. An unknown code, a wrong or
                    // missing secret and a passed expiry all give the same "expired" answer.
                    JSONObject p = PAIRINGS.get(q.getOrDefault("code", ""));
                    if (p == null || !p.getString("secret").equals(q.get("secret")) || System.currentTimeMillis() > p.getLong("expires")) {
                        return new JSONObject().put("status", "expired");
                    }
                    // Returns the stored record itself. While waiting, its status is "waiting".
                    // After complete, it also carries the username, password and access_code.
                    return p;
                }
                case "/v1/pair/complete": {
                    // What the phone sends after the QR code: the login to hand to the waiting TV.
                    JSONObject p = PAIRINGS.get(q.getOrDefault("code", body.optString("code")));
                    if (p == null) throw new Status(404, "unknown code");
                    p.put("status", "done").put("username", body.optString("username")).put("password", body.optString("password"))
                            .put("access_code", body.optString("access_code"));
                    return new JSONObject().put("ok", true);
                }
                default:
                    throw new Status(404, "not found");
            }
        });
    }

    /**
     * The film database rows of one type ("movie" or "series"): each row's titles with their
     * years, taken from the provider's movies and series in the data file.
     */
    private static void filmRows(HttpExchange ex) throws IOException {
        run(ex, (e, body) -> {
            // The type defaults to "movie". Any type other than "series" reads the movies library,
            // but it still needs its own entry under film_rows.
            String type = ProviderEndpoints.query(e.getRequestURI().getRawQuery()).getOrDefault("type", "movie");
            JSONObject data = ProviderEndpoints.data();
            JSONObject rows = data.getJSONObject("film_rows").optJSONObject(type);
            if (rows == null) throw new Status(404, "unknown type");
            JSONArray library = data.getJSONArray(type.equals("series") ? "series" : "movies");
            JSONArray out = new JSONArray();
            // Rows always come out in this order. A row key missing from the data is skipped.
            for (String key : new String[] {"trending", "new", "top"}) {
                JSONArray titles = rows.optJSONArray(key);
                if (titles == null) continue;
                JSONArray items = new JSONArray();
                for (int i = 0; i < titles.length(); i++) {
                    String title = titles.getString(i);
                    int year = 0;
                    for (int j = 0; j < library.length(); j++) {
                        JSONObject item = library.getJSONObject(j);
                        // Matching is by substring, and the last library item whose name contains
                        // the title sets the year. The year is read from releasedate, or else
                        // releaseDate, and its first four characters are parsed: "2019-05-01"
                        // gives 2019. A date shorter than four characters gives 0, and a
                        // non-numeric start makes run answer 400.
                        if (item.getString("name").contains(title)) {
                            String date = item.optString("releasedate", item.optString("releaseDate"));
                            year = date.length() >= 4 ? Integer.parseInt(date.substring(0, 4)) : 0;
                        }
                    }
                    // Each item sends its title as a one-element array "t" and its year as "y".
                    items.put(new JSONObject().put("t", new JSONArray().put(title)).put("y", year));
                }
                out.put(new JSONObject().put("key", key).put("items", items));
            }
            return new JSONObject().put("rows", out);
        });
    }

    /**
     * The P2P service's catalogue for a signed-in token, from the data file: blocks of categories
     * (3000 movies, 4000 series), their items by page, a title's sources and the guide. Sources
     * point at the provider's stream paths; a movie with a "p2p" address gives it first, with its
     * path as the backup.
     */
    private static void catalogue(HttpExchange ex) throws IOException {
        run(ex, (e, body) -> {
            JSONObject data = ProviderEndpoints.data();
            // The session token comes from the Token header. A missing header gives null, which
            // matches no user.
            String token = e.getRequestHeaders().getFirst("Token");
            JSONArray users = data.getJSONArray("backend_users");
            boolean known = false;
            for (int i = 0; i < users.length(); i++) known |= users.getJSONObject(i).getString("token").equals(token);
            // An unknown token still gets HTTP 200, with the service-level code 302 in the body.
            if (!known) return new JSONObject().put("code", 302).put("message", "session ended");
            String base = System.getProperty("app.server", "");
            // Splits the rest of the path into parts: ".../svc/items/3000/7" gives
            // ["items","3000","7"]. A missing part throws and becomes 400 in run.
            String[] p = e.getRequestURI().getPath().substring("/api/v3/svc/".length()).split("/");
            JSONObject user = data.getJSONObject("user");
            // The stream paths embed the data file's user login as "username/password/".
            String creds = user.getString("username") + "/" + user.getString("password") + "/";
            Object out;
            switch (p[0]) {
                case "blocks": {
                    // Any block id other than "4000" lists the movie categories. Each category's
                    // href points at its items page for the same block id.
                    JSONArray cats = data.getJSONArray(p[1].equals("4000") ? "series_categories" : "vod_categories");
                    JSONArray list = new JSONArray();
                    for (int i = 0; i < cats.length(); i++) {
                        JSONObject c = cats.getJSONObject(i);
                        list.put(new JSONObject().put("id", c.getString("category_id")).put("name", c.getString("category_name"))
                                .put("href", base + "/api/v3/svc/items/" + p[1] + "/" + c.getString("category_id")));
                    }
                    out = list;
                    break;
                }
                case "items": {
                    boolean series = p[1].equals("4000");
                    JSONArray all = data.getJSONArray(series ? "series" : "movies");
                    JSONArray list = new JSONArray();
                    for (int i = 0; i < all.length(); i++) {
                        JSONObject it = all.getJSONObject(i);
                        // Only items whose category_id equals the third path part are listed.
                        if (!it.getString("category_id").equals(p[2])) continue;
                        // Series are identified by series_id and movies by stream_id. That id also
                        // names the poster path /img/<id>.png.
                        String id = it.optString(series ? "series_id" : "stream_id");
                        list.put(new JSONObject().put("chid", id).put("name", it.getString("name")).put("type", series ? "series" : "movie")
                                .put("image_poster", base + "/img/" + id + ".png").put("rating", it.optString("rating"))
                                .put("description", it.optString("plot")));
                    }
                    out = new JSONObject().put("list", list);
                    break;
                }
                case "title": {
                    JSONObject m = null;
                    JSONArray movies = data.getJSONArray("movies");
                    // Movies are searched first by stream_id, and the last match wins. Series are
                    // searched only when no movie matches.
                    for (int i = 0; i < movies.length(); i++) if (movies.getJSONObject(i).optString("stream_id").equals(p[1])) m = movies.getJSONObject(i);
                    JSONArray sources = new JSONArray();
                    if (m != null) {
                        String file = base + "/movie/" + creds + p[1] + "." + m.getString("container_extension");
                        sources.put(new JSONObject().put("id", p[1]).put("address", m.optString("p2p", file)).put("address_backup", file));
                    } else {
                        JSONArray all = data.getJSONArray("series");
                        for (int i = 0; i < all.length(); i++) {
                            // For a matching series, every episode of every season becomes its own
                            // source.
                            if (!all.getJSONObject(i).optString("series_id").equals(p[1])) continue;
                            m = all.getJSONObject(i);
                            JSONArray seasons = m.getJSONArray("seasons");
                            for (int s = 0; s < seasons.length(); s++) {
                                JSONArray eps = seasons.getJSONObject(s).getJSONArray("episodes");
                                for (int k = 0; k < eps.length(); k++) {
                                    JSONObject ep = eps.getJSONObject(k);
                                    sources.put(new JSONObject().put("id", ep.getString("id")).put("short_title", ep.getString("title"))
                                            .put("address", base + "/series/" + creds + ep.getString("id") + "." + ep.getString("container_extension")));
                                }
                            }
                        }
                    }
                    // When neither a movie nor a series matches, the answer is HTTP 200 with a 404
                    // code in the body.
                    if (m == null) return new JSONObject().put("code", 404).put("message", "not found");
                    out = new JSONObject().put("name", m.getString("name")).put("description", m.optString("plot"))
                            .put("rating", m.optString("rating")).put("sources", sources);
                    break;
                }
                case "epg": {
                    JSONArray guide = data.getJSONArray("guide");
                    JSONArray list = new JSONArray();
                    // now counts whole minutes since the epoch, and start and end are in epoch
                    // seconds. For example, offset_min -30 and length_min 60 give a programme that
                    // began 30 minutes ago and ends 30 minutes from now.
                    long now = System.currentTimeMillis() / 60000;
                    for (int i = 0; i < guide.length(); i++) {
                        JSONObject g = guide.getJSONObject(i);
                        long start = (now + g.getInt("offset_min")) * 60;
                        list.put(new JSONObject().put("chid", g.optString("stream_id")).put("name", g.getString("title"))
                                .put("description", g.optString("description")).put("start_time", start)
                                .put("end_time", start + g.getInt("length_min") * 60L));
                    }
                    out = list;
                    break;
                }
                default:
                    throw new Status(404, "not found");
            }
            // Every successful catalogue answer is wrapped as {"code":200,"data":...}.
            return new JSONObject().put("code", 200).put("data", out);
        });
    }

    /**
     * An access code to the list server it stands for (this server's provider), signed like the
     * config; an unknown code is 404.
     */
    private static void resolve(HttpExchange ex) throws IOException {
        // This endpoint does not go through run. It answers itself, and a JSONException is
        // rethrown as an IOException instead of becoming a 400.
        try {
            String code = ProviderEndpoints.query(ex.getRequestURI().getRawQuery()).getOrDefault("code", "");
            JSONArray codes = ProviderEndpoints.data().getJSONArray("access_codes");
            for (int i = 0; i < codes.length(); i++) {
                JSONObject c = codes.getJSONObject(i);
                // The code is matched ignoring case, but the answer echoes the code as the caller
                // sent it.
                if (c.getString("code").equalsIgnoreCase(code)) {
                    ServiceEndpoints.signed(ex, 200, new JSONObject().put("code", code)
                            .put("url", System.getProperty("app.server", "")).put("label", c.getString("label")).toString());
                    return;
                }
            }
            ProviderEndpoints.send(ex, 404, "application/json", "{\"error\":\"unknown code\"}".getBytes(StandardCharsets.UTF_8));
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }

    /** Service login: code 200 with a token, else the service's error codes (301 unknown user, 304 wrong password). */
    private static void auth(HttpExchange ex) throws IOException {
        // Answers HTTP 200 in every case. The first user whose username matches decides the
        // outcome: a wrong password gives 304, and no matching user gives 301.
        run(ex, (e, body) -> {
            JSONArray users = ProviderEndpoints.data().getJSONArray("backend_users");
            for (int i = 0; i < users.length(); i++) {
                JSONObject u = users.getJSONObject(i);
                if (!u.getString("username").equals(body.optString("username"))) continue;
                if (!u.getString("password").equals(body.optString("password"))) {
                    return new JSONObject().put("code", 304).put("message", "wrong password");
                }
                String svc = System.getProperty("app.server", "") + "/api/v3/svc/";
                // The block ids 3000 and 4000 and the title and epg links point at the catalogue
                // endpoint. Its later requests must carry this token in the Token header.
                JSONObject service = new JSONObject().put("token", u.getString("token"))
                        .put("url", System.getProperty("app.server", "") + "/api/v3/")
                        .put("blocks", new JSONArray().put(new JSONObject().put("id", 3000).put("block", svc + "blocks/3000"))
                                .put(new JSONObject().put("id", 4000).put("block", svc + "blocks/4000")))
                        .put("search_id", svc + "title").put("epgs", svc + "epg");
                JSONObject user = new JSONObject().put("name", u.getString("name")).put("status", u.getInt("status"))
                        .put("end_time", u.getString("end_time"));
                return new JSONObject().put("code", 200).put("data", new JSONObject().put("service", service).put("user", user));
            }
            return new JSONObject().put("code", 301).put("message", "user not found");
        });
    }
}
