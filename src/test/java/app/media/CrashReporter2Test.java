/*
 * Tests CrashReporter2's persisted crash queue. It covers how a report is scrubbed and queued, how
 * a repeat is merged, how reports are uploaded to the test server's crash endpoint, and how
 * reports are held back once the day's allowance is used. setUp points the reporter at the
 * application context and writes an empty queue, so every test starts clean.
 */
package app.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import app.stub.ServiceEndpoints;
import app.stub.StubServers;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CrashReporter2Test {
    private Context context;

    @Before
    public void start() {
        StubServers.start();
        context = RuntimeEnvironment.getApplication();
        CrashReporter2.appContext = context;
        CrashReporter2.saveQueue(context, new JSONArray());
    }

    @Test
    public void queuesAScrubbedReportAndUploadsIt() throws Exception {
        // Scrubbing keeps the exception's simple class name, replaces the token's value with <x>
        // and replaces the URL with <url>.
        CrashReporter2.recordThrowable(new IllegalStateException("token=abc123 at http://x.example/live/u/p/1.ts"));
        JSONObject report = CrashReporter2.loadQueue(context).getJSONObject(0);
        assertEquals("IllegalStateException: token=<x> at <url>", report.getString("message"));

        // The received list is sized before sending, so only the one new upload is counted, and a
        // sent report leaves the queue.
        List<String> received = ServiceEndpoints.received("/v2/device/crash");
        int before = received.size();
        CrashReporter2.sendQueuedReports();
        assertEquals(before + 1, received.size());
        assertTrue(received.get(before).contains("IllegalStateException: token=<x>"));
        assertEquals(0, CrashReporter2.loadQueue(context).length());
    }

    @Test
    public void countsARepeatedReportOnce() throws Exception {
        // These two reports differ only after their first stack line, and they end up as one entry
        // with count 2.
        CrashReporter2.enqueueReport("crash", "boom", "at a.b(c)\nat d.e(f)", "home", System.currentTimeMillis());
        CrashReporter2.enqueueReport("crash", "boom", "at a.b(c)\nat x.y(z)", "home", System.currentTimeMillis());
        JSONArray queue = CrashReporter2.loadQueue(context);
        assertEquals(1, queue.length());
        assertEquals(2, queue.getJSONObject(0).getInt("count"));
    }

    @Test
    public void reportsPastTheDaysAllowanceStayQueued() throws Exception {
        String today = new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
        // Today already counts 19 sends. Of three queued reports one goes out and two stay, so the
        // allowance works out to 20 a day.
        context.getSharedPreferences("tp_crash", 0).edit().putString("day", today).putInt("sent", 19).commit();
        for (String message : new String[] {"one", "two", "three"}) {
            CrashReporter2.enqueueReport("crash", message, "at a.b(c)", "home", System.currentTimeMillis());
        }
        CrashReporter2.sendQueuedReports();
        assertEquals(2, CrashReporter2.loadQueue(context).length());
    }
}
