/*
 * Composes SettingsScreen.Settings in a Robolectric activity with the app's preferences and locale
 * set up. It drives the screen by clicking text and sending keys, then checks the settings and
 * update state that change. The update test serves a release from the stub servers and idles the
 * main looper while the download runs.
 */
package app.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.KeyEvent;

import app.stub.ServiceEndpoints;
import app.stub.StubServers;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingsScreenTest {
    private Activity activity;

    /**
     * Each test gets a fresh activity, and AppSettings is pointed at its preferences with the
     * locale set before any screen is composed.
     */
    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        AppSettings.prefs = activity.getSharedPreferences("tela", 0);
        LocaleHelper.initLocale(activity);
    }

    /**
     * Kept in a field so tearDown can dispose whatever show composed last.
     */
    private ComposeHostView host;

    private ComposeHostView show(BinaryOperation screen) {
        host = ComposeSetup.setContent(activity, new ContentLambda(8, screen, true));
        return host;
    }

    @After
    public void tearDown() {
        host.dispose();
        // Clears the chosen release so no pending update carries into later tests.
        SetupUtils.chosenRelease.setValue(null);
    }

    /**
     * Writes lower-case hex, two digits per byte, used for the SHA-256 of the stub APK.
     */
    private static String hex(byte[] bytes) {
        StringBuilder out = new StringBuilder();
        for (byte b : bytes) {
            out.append(String.format("%02x", b));
        }
        return out.toString();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The Settings tab: its chips change the settings they show, and its buttons act. */
    @Test
    public void chipsAndButtonsChangeTheSettings() {
        AccountViewModel vm = new AccountViewModel();
        ComposeHostView host = show((composer, changed) -> {
            SettingsScreen.Settings(vm, (Marker5) composer);
            return null;
        });
        assertTrue(host.clickText("Large"));
        idle();
        // The Large chip stores the value large in videoBuffer.
        assertEquals("large", AppSettings.videoBuffer.getValue());

        // Seeds a guide snapshot and an audio track, so the forget button has something to clear.
        AppSettings.guideSnapshots.add("live:7");
        AppSettings.audioTrack.setValue("por");
        idle();
        assertTrue(host.clickText("Show all"));
        assertTrue(host.clickText("Forget languages"));
        idle();
        assertTrue(AppSettings.guideSnapshots.isEmpty());
        assertNull(AppSettings.audioTrack.getValue());
        // With both cleared, the button no longer shows.
        assertFalse(host.screenText().contains("Forget languages"));
    }

    /** An update chosen in the settings: prompt, download with the hash checked, then the permission step. */
    @Test
    public void updateIsDownloadedThenWaitsOnTheInstallPermission() throws Exception {
        // start returns the stub server's base URL, which the release's download link is built on.
        String server = StubServers.start();
        byte[] apk = ServiceEndpoints.releaseBytes();
        // The release carries the APK's real size and SHA-256, so the download's hash check
        // passes.
        Release release = new Release(37, "0.1.18", apk.length, hex(java.security.MessageDigest.getInstance("SHA-256").digest(apk)), "Fixes.", null, null, server + "/v1/update/app.apk");
        SetupUtils.chosenRelease.setValue(release);
        ComposeHostView host = show((composer, changed) -> {
            SettingsScreen.Settings(new AccountViewModel(), (Marker5) composer);
            return null;
        });
        assertTrue(host.screenText().contains("Version 0.1.18 is available"));
        // Shortly after, the dialog's own "update now" has the focus (the updates section may show one too).
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(150));
        assertTrue(host.screenText().contains("> Update now"));
        // ENTER presses the focused update button and starts the download.
        host.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        // Waits up to 50 rounds of 100 ms for the permission step, idling the main looper each
        // round.
        for (int i = 0; i < 50 && !host.screenText().contains("Open settings"); i++) {
            idle();
            Thread.sleep(100);
        }
        assertTrue(host.screenText().contains("Allow this app to install updates."));
        // The file written to the cache dir matches the served bytes exactly.
        assertTrue(java.util.Arrays.equals(apk, Files.readAllBytes(new File(activity.getCacheDir(), "update.apk").toPath())));
        assertTrue(host.clickText("Cancel"));
        idle();
        // Cancel clears the chosen release.
        assertNull(SetupUtils.chosenRelease.getValue());
    }
}
