/*
 * Collects playback outcome records as JSON objects in a static list that mirrors a JSON array
 * kept in SharedPreferences under "queue", and sends them in batches. setResultCode and
 * enqueueRecord mark a PlaybackStats as reported, build its record and append it. loadQueue reads
 * the stored array once and caches it in queue, and saveQueue writes the cache back. flushQueue
 * posts up to 20 records together with device identifiers from a coroutine on the IO dispatcher,
 * guarded by the sent flag.
 */
package app.media;

import android.content.SharedPreferences;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.Regex;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;

public abstract class RequestLogQueue {
    /**
     * Parser loadQueue uses to read the stored JSON string.
     */
    public static final AppContainer scrubber;
    public static final Regex urlPattern;
    public static final Regex emailPattern;
    public static final Regex credentialPattern;
    public static final Regex ipPattern;
    public static final Regex whitespacePattern;
    /**
     * Built on a SupervisorJob, so a failing send coroutine does not cancel the scope for later
     * flushes.
     */
    public static final CoroutineScope scope;
    /**
     * While this is null, loading yields an empty list and saving writes nothing.
     */
    public static SharedPreferences prefs;
    /**
     * Null until loadQueue first runs; once set it is returned as is, and the stored string is not
     * read again.
     */
    public static ArrayList queue;
    /**
     * Set when a batch is launched; flushQueue does nothing while it is true.
     */
    public static boolean sent;
    public static int counter;
    public static Job pendingJob;
    public static Job scheduledJob;

    static {
        scrubber = EpgFormatter.create(new ClientConfig(7));
        Job job = SupervisorKt.SupervisorJob(null);
        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        scope = CoroutineScopeKt.CoroutineScope(job.plus(dispatcher));
        // Removed by sanitizeMessage in this order: URLs with a scheme, email addresses, key=value
        // or key: value pairs with a credential-like key, and IPv4 addresses with an optional
        // port; runs of whitespace are then collapsed.
        urlPattern = new Regex("[a-z][a-z0-9+.\\-]*://\\S+");
        emailPattern = new Regex("[\\w.+\\-]+@[\\w\\-]+(\\.[\\w\\-]+)+");
        credentialPattern = new Regex("(?i)\\b(user(name)?|pass(word)?|senha|token|key|secret|auth|mac)\\b\\s*[=:]\\s*\\S+");
        ipPattern = new Regex("\\b\\d{1,3}(\\.\\d{1,3}){3}(:\\d+)?\\b");
        whitespacePattern = new Regex("\\s+");
    }

    public static String sanitizeMessage(int i, String str) {
        String text = str;
        if (text == null) {
            text = "";
        }
        String withoutUrls = urlPattern.replace(text, "");
        String withoutEmails = emailPattern.replace(withoutUrls, "");
        String withoutCredentials = credentialPattern.replace(withoutEmails, "");
        String withoutIps = ipPattern.replace(withoutCredentials, "");
        String collapsed = StringUtils.trim(whitespacePattern.replace(withoutIps, " ")).toString();
        return collapsed.length() > i ? collapsed.substring(0, i) : collapsed;
    }

    public static void setResultCode(PlaybackStats playbackStats, String str) {
        // Reported stats are ignored so each is queued once; the code is set only for failures,
        // with "fail" for a blank one.
        if (playbackStats == null || playbackStats.reported) {
            return;
        }
        if (!playbackStats.ok) {
            if (StringUtils.isBlank(str)) {
                str = "fail";
            }
            playbackStats.code = str;
        }
        enqueueRecord(playbackStats);
    }

    public static List loadQueue() {
        // Callers get the cached list itself, so their changes go straight into the queue.
        ArrayList arrayList = queue;
        if (arrayList != null) {
            return arrayList;
        }
        SharedPreferences sharedPreferences = prefs;
        String string = sharedPreferences != null ? sharedPreferences.getString("queue", null) : null;
        Collection item = CollectionsKt.emptyList();
        if (string != null) {
            // Any parse error is swallowed, leaving an empty queue.
            try {
                if (string.length() != 0) {
                    JsonElement jsonElementC = scrubber.parse(string);
                    // A stored value that is not an array is treated as empty.
                    Iterable jsonArray = jsonElementC instanceof JsonArrayNode ? (JsonArrayNode) jsonElementC : null;
                    if (jsonArray == null) {
                        jsonArray = item;
                    }
                    ArrayList arrayList2 = new ArrayList();
                    for (JsonElement jsonElement : (Iterable<JsonElement>) jsonArray) {
                        // Elements that are not objects are dropped.
                        JsonNode jsonObject = jsonElement instanceof JsonNode ? (JsonNode) jsonElement : null;
                        if (jsonObject != null) {
                            arrayList2.add(jsonObject);
                        }
                    }
                    // Keep only entries that carry a non-empty "kind" and "host".
                    ArrayList arrayList3 = new ArrayList();
                    Iterator it = arrayList2.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            item = arrayList3;
                            break;
                        }
                        Object next = it.next();
                        JsonNode jsonObj = (JsonNode) next;
                        Iterator it2 = Collections3.listOf(new String[]{"kind", "host"}).iterator();
                        boolean z = true;
                        while (true) {
                            if (it2.hasNext()) {
                                JsonElement jsonElement2 = (JsonElement) jsonObj.get((String) it2.next());
                                String strB = jsonElement2 != null ? JsonText.contentOf(JsonText.primitiveOf(jsonElement2)) : null;
                                if (strB == null) {
                                    strB = "";
                                }
                                if (strB.length() <= 0) {
                                    z = false;
                                    break;
                                }
                            } else {
                                break;
                            }
                        }
                        if (z) {
                            arrayList3.add(next);
                        }
                    }
                }
            } catch (Exception unused) {
            }
        }
        // Cached even when empty or when prefs was null.
        ArrayList loaded = Collections2.toMutableList(item);
        queue = loaded;
        return loaded;
    }

    public static void enqueueRecord(PlaybackStats playbackStats) {
        // reported is set before the host check, so a record with an empty host is dropped and
        // never queued later.
        if (playbackStats.reported) {
            return;
        }
        playbackStats.reported = true;
        String host = playbackStats.host;
        if (host.length() == 0) {
            return;
        }
        JsonNodeBuilder jsonObjectBuilder = new JsonNodeBuilder(0);
        Closeables.putNumber(jsonObjectBuilder, "at", playbackStats.createdAt);
        jsonObjectBuilder.b("kind", JsonText.of(playbackStats.kind));
        jsonObjectBuilder.b("host", JsonText.of(host));
        jsonObjectBuilder.b("cat", JsonText.of(playbackStats.category));
        jsonObjectBuilder.b("title", JsonText.of(playbackStats.title));
        jsonObjectBuilder.b("ok", new JsonValue(Boolean.valueOf(playbackStats.ok), false));
        // Empty for successes; failures carry the sanitized code, cut to 40 chars.
        jsonObjectBuilder.b("code", JsonText.of(playbackStats.ok ? "" : sanitizeMessage(40, StringUtils.isBlank(playbackStats.code) ? "fail" : playbackStats.code)));
        if (playbackStats.ok) {
            Closeables.putNumber(jsonObjectBuilder, "ms", playbackStats.elapsedMs);
        } else {
            jsonObjectBuilder.b("ms", JsonText.of(null));
        }
        jsonObjectBuilder.b("fmt", JsonText.of(playbackStats.format));
        Closeables.putNumber(jsonObjectBuilder, "stalls", playbackStats.stalls);
        if (playbackStats.ok) {
            // dur is whole seconds since startTime on the elapsedRealtime clock, written only for
            // successes with startTime > 0 and floored at 0; e.g. now 125000 ms and start 5000 ms
            // give 120.
            if (playbackStats.startTime > 0) {
                long jElapsedRealtime = (SystemClock.elapsedRealtime() - playbackStats.startTime) / 1000;
                if (jElapsedRealtime < 0) {
                    jElapsedRealtime = 0;
                }
                Closeables.putNumber(jsonObjectBuilder, "dur", jElapsedRealtime);
            }
        }
        JsonNode jsonObjectBuild = jsonObjectBuilder.a();
        // Appended to the cached list, after which the oldest records are dropped until at most 50
        // remain, then the list is saved.
        List listLoadQueue = loadQueue();
        ((ArrayList) listLoadQueue).add(jsonObjectBuild);
        while (listLoadQueue.size() > 50) {
            listLoadQueue.remove(0);
        }
        saveQueue();
    }

    public static void flushQueue() {
        List batch;
        // Nothing happens while a send is marked in flight, when no record is queued, or when
        // DeviceApi reports no device state.
        if (sent) {
            return;
        }
        List listLoadQueue = loadQueue();
        if (listLoadQueue.isEmpty()) {
            return;
        }
        DeviceApi deviceApi = DeviceApi.INSTANCE;
        if (DeviceApi.getDeviceState() == null) {
            return;
        }
        // The oldest 20 records at most; flushQueue itself does not take them out of the queue.
        batch = Collections2.take(listLoadQueue, 20);
        // LinkedHashMap keeps mac, secret, version_code and events in insertion order in the body.
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        JsonValue macElement = JsonText.of(DeviceApi.getMacAddress());
        linkedHashMap.put("mac", macElement);
        JsonValue secretElement = JsonText.of(DeviceApi.getSecret());
        linkedHashMap.put("secret", secretElement);
        Integer versionCode = 36;
        linkedHashMap.put("version_code", new JsonValue(versionCode, false));
        linkedHashMap.put("events", new JsonArrayNode(batch));
        String string = new JsonNode(linkedHashMap).toString();
        // Set before launching, so a second call cannot start another send.
        sent = true;
        PlaybackStatsReporter$flushQueue$1 playbackStatsReporter$flushQueue$1 = new PlaybackStatsReporter$flushQueue$1(string, batch, null);
        PlayerUiKt.launchCoroutine(scope, null, playbackStatsReporter$flushQueue$1, 3);
    }

    /**
     * Writes nothing until both the cache and prefs exist; an empty queue removes the key, and
     * apply() commits in the background.
     */
    public static void saveQueue() {
        ArrayList arrayList = queue;
        if (arrayList == null) {
            return;
        }
        SharedPreferences sharedPreferences = prefs;
        if (sharedPreferences == null) {
            return;
        }
        SharedPreferences.Editor editorEdit = sharedPreferences.edit();
        if (editorEdit == null) {
            return;
        }
        if (arrayList.isEmpty()) {
            editorEdit.remove("queue");
        } else {
            editorEdit.putString("queue", new JsonArrayNode(arrayList).toString());
        }
        editorEdit.apply();
    }
}
