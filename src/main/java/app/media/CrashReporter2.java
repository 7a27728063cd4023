/*
 * Collects crash and ANR reports from two sources, throwables passed to recordThrowable and system
 * process-exit records read by recordProcessExits, masks them with scrub, and keeps them as a JSON
 * array file in the app's files directory. Every load-change-save cycle on that file runs under
 * queueLock. Reports with the same kind, message and first stack line are merged into one entry
 * with a count. sendQueuedReports prunes the queue, posts up to a daily budget of 20 reports in
 * one payload, and then removes the posted entries by key. appContext must be assigned first, or
 * every entry point returns without doing anything.
 */
package app.media;

import android.app.ActivityManager;
import android.app.ApplicationExitInfo;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.collections.CollectionsKt;
import kotlin.io.FilesKt;
import kotlin.text.Charsets;
import kotlin.text.Regex;
import kotlin.text.RegexOption;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps crash and ANR reports in a small file queue and uploads them with
 * identifying data masked out.
 */
public final class CrashReporter2 {

    /**
     * enqueueReport, recordProcessExits and sendQueuedReports read this first and return at once
     * while it is null, so reports recorded before it is set are dropped.
     */
    public static Context appContext;
    /**
     * Guards each load-change-save cycle on the queue file so that concurrent enqueue and send
     * calls cannot overwrite each other's changes; the network post in sendQueuedReports runs
     * outside it.
     */
    public static final Object queueLock = new Object();
    public static final AtomicBoolean sending = new AtomicBoolean(false);
    public static final CoroutineScope scope;

    /**
     * The patterns below are listed in the order scrub applies them; all but ipv4Pattern and
     * tokenPattern use the shared IGNORE_CASE option.
     */
    public static final Regex urlPattern;
    public static final Regex emailPattern;
    public static final Regex streamPathPattern;
    public static final Regex credentialPattern;
    public static final Regex macPattern;
    public static final Regex ipv4Pattern;
    public static final Regex ipv6Pattern;
    public static final Regex tokenPattern;

    static {
        Job job = SupervisorKt.SupervisorJob(null);
        scope = wN.e(fA.S(job, Dispatchers.getIO()));
        Set set = Collections.singleton(RegexOption.IGNORE_CASE);
        urlPattern = new Regex("[a-z][a-z0-9+.-]*://[^\\s\"'<>]+", set);
        emailPattern = new Regex("[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+", set);
        streamPathPattern = new Regex("/(live|movie|series|timeshift)/[^/\\s]+/[^/\\s]+/", set);
        // Matches a key word such as pass or token, then = or :, then its value up to a space or
        // separator; scrub turns "token: abc123" into "token=<x>".
        credentialPattern = new Regex("\\b(user(name)?|pass(word)?|senha|token|key|secret|auth|mac|email)\\b\\s*[=:]\\s*[^\\s&,;\"']+", set);
        macPattern = new Regex("\\b[0-9a-f]{2}([:-][0-9a-f]{2}){5}\\b", set);
        ipv4Pattern = new Regex("\\b\\d{1,3}(\\.\\d{1,3}){3}\\b");
        ipv6Pattern = new Regex("\\b[0-9a-f]{1,4}(:[0-9a-f]{0,4}){3,7}\\b", set);
        // Any run of 32 or more letters, digits, underscores or hyphens.
        tokenPattern = new Regex("[A-Za-z0-9_\\-]{32,}");
    }

    /**
     * Any failure, including text that is not a JSON array, yields an empty array, so an
     * unreadable file is read as an empty queue and replaced on the next save.
     */
    public static JSONArray loadQueue(Context context) {
        try {
            File file = new File(context.getFilesDir(), "tp_crash_queue.json");
            if (file.exists()) {
                return new JSONArray(FilesKt.readText(file, Charsets.UTF_8));
            }
            return new JSONArray();
        } catch (Throwable ignored) {
            return new JSONArray();
        }
    }

    public static void saveQueue(Context context, JSONArray queue) {
        try {
            File file = new File(context.getFilesDir(), "tp_crash_queue.json");
            // An empty queue is stored as no file at all, which loadQueue reads back as an empty
            // array.
            if (queue.length() == 0) {
                file.delete();
                return;
            }
            // Write to a temporary file first and move it into place.
            File tempFile = new File(context.getFilesDir(), "tp_crash_queue.json.tmp");
            String json = queue.toString();
            FilesKt.writeText(tempFile, json, Charsets.UTF_8);
            // If the rename fails, the JSON is written straight to the target file and the
            // temporary file is removed, so the queue is still saved.
            if (!tempFile.renameTo(file)) {
                String json2 = queue.toString();
                FilesKt.writeText(file, json2, Charsets.UTF_8);
                tempFile.delete();
            }
        } catch (Throwable ignored) {
        }
    }

    /**
     * Masks and shortens the report, then either bumps the count of a matching queued entry or
     * appends a new one, and saves the pruned queue, all under queueLock. The at value is stored
     * only when an entry is created; later matches leave it unchanged.
     */
    public static void enqueueReport(String kind, String message, String stack, String screen, long at) throws JSONException {
        Context context = appContext;
        if (context == null) {
            return;
        }
        String scrubbedMessage = StringsKt.take(scrub(message), 300);
        String scrubbedStack = scrub(stack);
        // Stacks over 2000 characters are first cut to 2000. A newline after the first character
        // then shortens them further.
        if (scrubbedStack.length() > 2000) {
            scrubbedStack = scrubbedStack.substring(0, 2000);
            int newline = StringsKt.indexOf(scrubbedStack, '\n', 0, false);
            if (newline > 0) {
                scrubbedStack = scrubbedStack.substring(0, newline);
            }
        }
        synchronized (queueLock) {
            JSONArray queue = loadQueue(context);
            // substringBefore returns the whole string when there is no newline, so one-line and
            // empty stacks are compared whole.
            String firstLine = StringsKt.substringBefore(scrubbedStack, '\n', scrubbedStack);
            int length = queue.length();
            int i = 0;
            while (true) {
                // Reached only when no entry matched: the report is appended with count 1.
                if (i >= length) {
                    JSONObject report = new JSONObject();
                    report.put("kind", kind);
                    report.put("message", scrubbedMessage);
                    report.put("stack", scrubbedStack);
                    report.put("screen", screen);
                    report.put("count", 1);
                    report.put("at", at);
                    queue.put(report);
                    break;
                }
                JSONObject existing = queue.optJSONObject(i);
                if (existing != null && gA.M(existing.optString("kind"), kind) && gA.M(existing.optString("message"), scrubbedMessage)) {
                    String existingStack = existing.optString("stack");
                    if (StringsKt.substringBefore(existingStack, '\n', existingStack).equals(firstLine)) {
                        // Same report already queued: only bump its counter.
                        existing.put("count", Math.min(1000, existing.optInt("count", 1) + 1));
                        break;
                    }
                }
                i++;
            }
            // Pruning after each insert keeps the file to at most ten entries from the last seven
            // days, so a new report can push out the oldest one.
            saveQueue(context, pruneOld(queue));
        }
    }

    /**
     * Identifies a report by kind, message, first stack line and creation time; count is left out,
     * so an entry whose count grew during an upload still matches the copy that was sent.
     */
    public static String reportKey(JSONObject report) {
        String kind = report.optString("kind");
        String message = report.optString("message");
        String stack = report.optString("stack");
        return kind + "|" + message + "|" + StringsKt.substringBefore(stack, '\n', stack) + "|" + report.optLong("at");
    }

    /**
     * Reads the system's record of past process exits (ApplicationExitInfo, available from API 30)
     * and queues each native crash or ANR not handled before. A timestamp watermark stored under
     * exit_seen in the tp_crash preferences marks what has been handled.
     */
    public static final void recordProcessExits() {
        if (Build.VERSION.SDK_INT < 30) {
            return;
        }
        Context context = appContext;
        if (context == null) {
            return;
        }
        try {
            SharedPreferences sharedPreferences = context.getSharedPreferences("tp_crash", 0);
            long lastSeen = sharedPreferences.getLong("exit_seen", 0L);
            Object systemService = context.getSystemService("activity");
            ActivityManager activityManager = systemService instanceof ActivityManager ? (ActivityManager) systemService : null;
            if (activityManager == null) {
                return;
            }
            List historicalProcessExitReasons = ExitReasons.getHistoricalProcessExitReasons(activityManager, context.getPackageName());
            long currentTimeMillis = System.currentTimeMillis();
            long newestSeen = lastSeen;
            Iterator iterator = CollectionsKt.sortedWith(historicalProcessExitReasons, new SortKey(7)).iterator();
            while (iterator.hasNext()) {
                ApplicationExitInfo info = (ApplicationExitInfo) iterator.next();
                if (info.getTimestamp() <= lastSeen) {
                    continue;
                }
                // The watermark advances for every newer exit, including those skipped below, so
                // they are not examined again; taking the maximum makes it independent of the sort
                // order.
                newestSeen = Math.max(newestSeen, info.getTimestamp());
                int reason = info.getReason();
                // Reason 5 is ApplicationExitInfo.REASON_CRASH_NATIVE and 6 is REASON_ANR; every
                // other reason gives null and is skipped.
                String kind = reason != 5 ? reason != 6 ? null : "anr" : "crash";
                // Only native crashes and ANRs from the last seven days are reported.
                if (kind == null || currentTimeMillis - info.getTimestamp() > 604800000L) {
                    continue;
                }
                String description = info.getDescription();
                String trimmed = description != null ? StringsKt.trim(description).toString() : null;
                if (trimmed == null) {
                    trimmed = "";
                }
                // An ANR whose description trims to "Input timeout" gets the message "ANR: Input
                // timeout"; an empty or missing description leaves just "ANR" or "Native crash".
                String message = kind.equals("anr") ? trimmed.length() == 0 ? "ANR" : "ANR: ".concat(trimmed) : trimmed.length() == 0 ? "Native crash" : "Native crash: ".concat(trimmed);
                String screen;
                try {
                    // The bytes are those the process stored as its state summary, read as UTF-8;
                    // a missing, failing or blank value falls back to "other".
                    byte[] processStateSummary = info.getProcessStateSummary();
                    screen = processStateSummary == null ? null : new String(processStateSummary, Charsets.UTF_8);
                } catch (Throwable t) {
                    screen = null;
                }
                if (screen == null || StringsKt.isBlank(screen)) {
                    screen = "other";
                }
                // Only ANRs carry a trace; native crashes get an empty stack, so they are merged
                // by kind and message alone.
                String trace = kind.equals("anr") ? readAnrTrace(info) : "";
                // The exit's own timestamp becomes the report time, so pruneOld ages it from when
                // the exit happened, not from when it was read.
                enqueueReport(kind, message, trace, screen, info.getTimestamp());
            }
            // Any exception in the loop jumps past this write, so the same exits are read again on
            // the next call.
            if (newestSeen != lastSeen) {
                sharedPreferences.edit().putLong("exit_seen", newestSeen).apply();
            }
        } catch (Throwable ignored) {
        }
    }

    /** Keeps the newest ten reports that are at most seven days old. */
    public static JSONArray pruneOld(JSONArray queue) {
        long currentTimeMillis = System.currentTimeMillis();
        ArrayList recent = new ArrayList<>();
        int length = queue.length();
        for (int i = 0; i < length; i++) {
            JSONObject report = queue.optJSONObject(i);
            // A report without an at field defaults to the current time and is kept. 604800000 ms
            // is 7 × 24 × 3600 × 1000, so a report eight days old is dropped.
            if (report != null && currentTimeMillis - report.optLong("at", currentTimeMillis) <= 604800000L) {
                recent.add(report);
            }
        }
        // takeLast keeps the last ten in array order, which is insertion order: with twelve recent
        // entries the first two appended are dropped.
        return new JSONArray(CollectionsKt.takeLast(recent, 10));
    }

    /**
     * Sends at most one batch per call: prune and save the queue, stop if it is empty or the daily
     * budget is used up, copy the entries out under queueLock, build and post the payload without
     * the lock, then remove the sent entries by key.
     */
    public static final void sendQueuedReports() throws NoSuchAlgorithmException, JSONException {
        Context context = appContext;
        if (context == null) {
            return;
        }
        SharedPreferences sharedPreferences = context.getSharedPreferences("tp_crash", 0);
        String today = new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
        // The stored count applies only when gA.M holds for the saved day and today's yyyyMMdd
        // string; otherwise the budget starts again at 0.
        int sentToday = gA.M(sharedPreferences.getString("day", ""), today) ? sharedPreferences.getInt("sent", 0) : 0;
        ArrayList pending;
        synchronized (queueLock) {
            JSONArray queue = pruneOld(loadQueue(context));
            saveQueue(context, queue);
            if (queue.length() == 0) {
                return;
            }
            // Daily limit reached: drop what is queued.
            if (sentToday >= 20) {
                // This clears the whole queue, so reports queued after the 20th send of a day are
                // not carried over to the next day.
                saveQueue(context, new JSONArray());
                return;
            }
            pending = new ArrayList<>();
            int length = queue.length();
            for (int index = 0; index < length; index++) {
                JSONObject report = queue.optJSONObject(index);
                if (report != null) {
                    pending.add(report);
                }
            }
        }
        // The batch is limited to the remaining budget: with 15 sent today and 8 queued, 5 are
        // sent and 3 stay queued.
        List batch = CollectionsKt.take(pending, Math.min(pending.size(), 20 - sentToday));
        JSONObject payload = new JSONObject();
        payload.put("brand", "fluxoplay");
        payload.put("platform", "firetv");
        String model = Build.MODEL;
        payload.put("model", StringsKt.take(model == null ? "" : model, 60));
        String release = Build.VERSION.RELEASE;
        payload.put("os", StringsKt.take(StringsKt.trim("Android ".concat(release == null ? "" : release)).toString(), 40));
        payload.put("app_version", "0.1.17");
        payload.put("version_code", 36);
        payload.put("ota", 0);
        // The device id is a SHA-256 digest of "tp-err|" plus the value from
        // DeviceApi.getMacAddress, turned into text by ByteFormatLambda and cut to 24 characters,
        // so the raw value is not sent.
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        byte[] bytes = ("tp-err|" + DeviceApi.getMacAddress()).getBytes(Charsets.UTF_8);
        byte[] hash = digest.digest(bytes);
        payload.put("device_id", StringsKt.take(ByteArrayUtils.joinToString(hash, "", new ByteFormatLambda(14)), 24));
        payload.put("reports", new JSONArray(batch));
        String body = payload.toString();
        // A body over 32000 characters is not sent, and the whole queue is cleared, including
        // entries outside the batch.
        if (body.length() > 32000) {
            synchronized (queueLock) {
                saveQueue(context, new JSONArray());
            }
            return;
        }
        // status stays -1 when the post throws, which is outside both ranges below, so the queue
        // is kept for a later call.
        int status = -1;
        try {
            status = ((Number) DeviceApi.postWithFallback("/v2/device/crash", body).getFirst()).intValue();
        } catch (Throwable ignored) {
        }
        // Any status from 200 to 499 removes the batch from the queue, so a rejected request is
        // not retried; only 2xx also counts against the daily budget, while 5xx or a failed post
        // keeps everything queued.
        if (200 <= status && status < 500) {
            synchronized (queueLock) {
                ArrayList keys = new ArrayList<>(pending.size());
                for (Object report : batch) {
                    keys.add(reportKey((JSONObject) report));
                }
                Set handledKeys = CollectionsKt.toSet(keys);
                // The queue is reloaded rather than reused because reports may have been added
                // while the post ran; filtering by key keeps those.
                JSONArray queue = loadQueue(context);
                ArrayList remaining = new ArrayList<>();
                int length = queue.length();
                for (int i = 0; i < length; i++) {
                    JSONObject report = queue.optJSONObject(i);
                    if (report != null && !handledKeys.contains(reportKey(report))) {
                        remaining.add(report);
                    }
                }
                saveQueue(context, new JSONArray(remaining));
            }
            if (200 <= status && status < 300) {
                // For example 15 sent earlier and a batch of 5 stores 20, which makes the next
                // call clear the queue instead of sending.
                sharedPreferences.edit().putString("day", today).putInt("sent", batch.size() + sentToday).apply();
            }
        }
    }

    /** Returns up to 15 stack lines of the main thread from the ANR trace, or "" on failure. */
    public static String readAnrTrace(ApplicationExitInfo info) {
        try {
            ArrayList lines = new ArrayList<>();
            InputStream traceInputStream = info.getTraceInputStream();
            if (traceInputStream != null) {
                // try-with-resources closes the reader, and with it the trace stream, on every
                // exit path.
                try (BufferedReader reader = new BufferedReader(new InputStreamReader(traceInputStream, Charsets.UTF_8), 8192)) {
                    boolean inMainThread = false;
                    // Lines are read only after the one starting with "main" in quotes, up to the
                    // first blank line; the limit of 15 counts kept frame lines, so other lines in
                    // the block do not use it up.
                    while (lines.size() < 15) {
                        String line = reader.readLine();
                        if (line == null) {
                            break;
                        }
                        if (!inMainThread) {
                            if (StringsKt.startsWith(line, "\"main\"", false)) {
                                inMainThread = true;
                            }
                            continue;
                        }
                        if (StringsKt.isBlank(line)) {
                            break;
                        }
                        String trimmed = StringsKt.trim(line).toString();
                        if (StringsKt.startsWith(trimmed, "at ", false) || StringsKt.startsWith(trimmed, "native:", false) || StringsKt.startsWith(trimmed, "- waiting", false) || StringsKt.startsWith(trimmed, "- locked", false)) {
                            lines.add(trimmed);
                        }
                    }
                }
            }
            // With no trace stream or no main thread block, lines stays empty and the result is
            // "".
            return String.join("\n", lines);
        } catch (Throwable ignored) {
            return "";
        }
    }

    public static void recordThrowable(Throwable th) throws JSONException {
        String simpleName = th.getClass().getSimpleName();
        // Anonymous classes have an empty simple name, so the full class name is used instead.
        if (simpleName.length() == 0) {
            simpleName = th.getClass().getName();
        }
        String message = th.getMessage();
        // For example an IllegalStateException with message "boom" gets the title
        // "IllegalStateException: boom".
        String title = message == null ? simpleName : simpleName + ": " + message;
        StringWriter stringWriter = new StringWriter();
        PrintWriter printWriter = new PrintWriter(stringWriter);
        th.printStackTrace(printWriter);
        printWriter.flush();
        String trace = stringWriter.toString();
        // Skip the first line, which repeats the exception title.
        ArrayList lines = new ArrayList<>();
        for (Object line : (Iterable) CollectionsKt.drop(StringsKt.lines(trace), 1)) {
            String trimmed = StringsKt.trim((String) line).toString();
            if (trimmed.length() > 0) {
                lines.add(trimmed);
            }
        }
        ArrayList kept = new ArrayList<>();
        kept.addAll(CollectionsKt.take(lines, 15));
        Iterator iterator = lines.iterator();
        int i = 0;
        // Finds the index of the first "Caused by:" line, or -1 when there is none.
        while (true) {
            if (!iterator.hasNext()) {
                i = -1;
                break;
            } else if (StringsKt.startsWith((String) iterator.next(), "Caused by:", false)) {
                break;
            } else {
                i++;
            }
        }
        // Keep the start of the root cause when it lies beyond the first 15 lines.
        if (i >= 15) {
            kept.addAll(lines.subList(i, Math.min(lines.size(), i + 4)));
        }
        String stack = String.join("\n", kept);
        String screen = "other";
        try {
            // If reading PlayerAnalytics.screen throws, the screen stays "other".
            screen = PlayerAnalytics.screen;
        } catch (Throwable ignored) {
        }
        enqueueReport("crash", title, stack, screen, System.currentTimeMillis());
    }

    /** Masks URLs, e-mails, credentials, MAC and IP addresses and long tokens. */
    public static String scrub(String s) {
        try {
            // URLs are replaced first, so e-mails, credentials and addresses inside them end up in
            // a single <url> placeholder.
            String s1 = urlPattern.replace(s, "<url>");
            String s2 = emailPattern.replace(s1, "<email>");
            // $1 keeps the stream type, so /movie/abc/def/ becomes /movie/<u>/<p>/.
            String s3 = streamPathPattern.replace(s2, "/$1/<u>/<p>/");
            String s4 = credentialPattern.replace(s3, "$1=<x>");
            String s5 = macPattern.replace(s4, "<mac>");
            String s6 = ipv4Pattern.replace(s5, "<ip>");
            String s7 = ipv6Pattern.replace(s6, "<ip>");
            // Tokens go last; the placeholders contain < and >, which the token class excludes, so
            // they are not masked again.
            return tokenPattern.replace(s7, "<tok>");
        } catch (Throwable ignored) {
            // Any failure returns "", so the report is stored with an empty message or stack
            // rather than the unmasked text.
            return "";
        }
    }
}
