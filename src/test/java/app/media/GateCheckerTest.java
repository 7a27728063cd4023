/*
 * Checks GateChecker.check, which returns null to let the app through and a message otherwise.
 * Online, it passes on the stub backend's answer. Offline, it passes on the answer saved under
 * "last" in the fluxo_gate preferences, until that saved answer is edited so its ok field reads
 * false; then it returns the gate_offline string.
 */
package app.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.content.SharedPreferences;

import app.fluxoplay.tv.R;
import app.stub.StubServers;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GateCheckerTest {

    @Test
    public void passesOnTheBackendsSignedAnswerAndOfflineOnItsSignedCache() throws Exception {
        StubServers.start();
        Context context = RuntimeEnvironment.getApplication();
        assertNull(check(context));

        StubServers.stop();
        try {
            assertNull(check(context));
            SharedPreferences gate = context.getSharedPreferences("fluxo_gate", 0);
            // The saved value is stored encoded, so it is decoded, edited as text, and encoded
            // again. The JSON sits escaped inside it, which is why the replacement uses escaped
            // quotes.
            String raw = AppUtils.decodeValue(gate.getString("last", null));
            gate.edit().putString("last", AppUtils.encodeValue(raw.replace("\\\"ok\\\":true", "\\\"ok\\\":false"))).commit();
            assertEquals(context.getString(R.string.gate_offline), check(context));
        } finally {
            StubServers.start();
        }
    }

    static String check(Context context) throws InterruptedException {
        return (String) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> new GateChecker(context).check(continuation));
    }
}
