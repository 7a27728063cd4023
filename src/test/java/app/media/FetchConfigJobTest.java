/*
 * Checks RemoteConfig.loadConfig against the stub servers. A fetched config is stored in
 * AppSettings prefs together with a signature, is served from that cache while the server is down,
 * and is replaced by DEFAULT_CONFIG once the cached body no longer matches its saved signature.
 * Each test starts on a cleared preferences file. Every stop of the stub servers is paired with a
 * restart in finally, so later tests find them running.
 */
package app.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.stub.StubServers;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

// A plain application: the app's own starts a config fetch in the background, which would race
// these tests' cache writes.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FetchConfigJobTest {

    @Before
    public void prefs() {
        AppSettings.prefs = RuntimeEnvironment.getApplication().getSharedPreferences("config_test", 0);
        // commit rather than apply, so the clear is written before the test's first load.
        AppSettings.prefs.edit().clear().commit();
    }

    @Test
    public void fetchesTheSignedConfigAndLaterFallsBackToItsCache() throws Exception {
        String server = StubServers.start();
        ConfigData fetched = load();
        // The first allowed source is the stub server's own address, which ties the result to this
        // fetch.
        assertEquals(server, fetched.allowedSources.get(0).dns);
        assertTrue(fetched.tmdbEnabled);
        assertSame(fetched, RemoteConfig.cachedConfig);
        assertNotNull(AppSettings.prefs.getString("config_sig", null));

        StubServers.stop();
        try {
            // With the server stopped, loadConfig has only the cached body and config_sig to go
            // on, and it must rebuild a ConfigData equal to, though not the same object as, the
            // fetched one.
            assertEquals(fetched, load());
        } finally {
            StubServers.start();
        }
    }

    @Test
    public void dropsACacheWhoseSignatureDoesNotMatch() throws Exception {
        StubServers.start();
        load();
        String body = AppSettings.prefs.getString("config_cache", null);
        // Changing one phrase in the cached body while leaving config_sig untouched breaks the
        // match between them. The fetched body has to contain that phrase for the edit to change
        // anything.
        AppSettings.prefs.edit().putString("config_cache", body.replace("Stand-in list", "Other list")).commit();
        StubServers.stop();
        try {
            assertSame(RemoteConfig.DEFAULT_CONFIG, load());
        } finally {
            StubServers.start();
        }
    }

    static ConfigData load() throws InterruptedException {
        // Calls runBlocking from Java: the lambda receives the scope and a continuation, and hands
        // the continuation to the suspend function.
        return (ConfigData) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> RemoteConfig.loadConfig(continuation));
    }
}
