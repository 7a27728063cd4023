/*
 * Drives NetworkTestUi.NetworkTestScreen in a Compose host on an activity whose active network
 * reports Wi-Fi, and polls the screen text until an expected result appears. Without a session,
 * the test expects the connection, speed and no-playlist lines. With an XtreamRepository session
 * and a watched channel, it expects a speed figure for that channel. With a rejected password, it
 * expects the provider hint. AccountSession and the watch history are global, so logout resets
 * them after each test.
 */
package app.media;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;

import app.stub.StubServers;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkCapabilities;

@RunWith(RobolectricTestRunner.class)
public class NetworkTestUiTest {
    private Activity activity;

    @Before
    public void wifi() {
        // StubServers.start runs before the activity is built. The sessions below take their
        // server URL from the app.server system property.
        StubServers.start();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        ConnectivityManager cm = activity.getSystemService(ConnectivityManager.class);
        // Robolectric's shadow gives the active network Wi-Fi transport capabilities, and the
        // screen is expected to name Wi-Fi.
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
    }

    @After
    public void logout() {
        AccountSession.currentSession = null;
        AppSettings.watchHistory.clear();
    }

    @Test
    public void runsTheStepsAgainstTheStandInsAndShowsTheVerdict() throws Exception {
        String screen = runUntil("Everything is OK");
        assertTrue(screen, screen.contains("Wi-Fi"));
        assertTrue(screen, screen.contains("Internet OK"));
        assertTrue(screen, screen.contains("Mbps — good for"));
        assertTrue(screen, screen.contains("No playlist logged in"));
    }

    /** The live step measures the last watched channel (by its stream id, not its history key) and gives a verdict. */
    @Test
    public void measuresTheLastWatchedChannel() throws Exception {
        LocaleHelper.initLocale(activity);
        // AppSettings.prefs points at a test preferences file before the watch entry is stored.
        AppSettings.prefs = activity.getSharedPreferences("tela", 0);
        AccountSession.currentSession = new XtreamRepository(new Credentials(System.getProperty("app.server"), "", "demo", "demo123"));
        Channel harbor = new Channel("101", 1, "Harbor News", null, "1", true, 3, null, List.of());
        // The channel's first live entry is recorded as the last watched one that the live step
        // measures.
        AppSettings.INSTANCE.addWatchEntry(PlayerLauncher.INSTANCE.liveEntries(List.of(harbor)).get(0).entry);
        String screen = runUntil(" Mbps: ");
        // The pattern requires the quoted channel name, then a decimal Mbps figure, then a colon
        // before the verdict.
        assertTrue(screen, java.util.regex.Pattern.compile("\"Harbor News\": [0-9.]+ Mbps: ").matcher(screen).find());
    }

    @Test
    public void aProviderThatRefusesTheLoginGetsTheRefusedHint() throws Exception {
        AccountSession.currentSession = new XtreamRepository(new Credentials(System.getProperty("app.server"), "", "demo", "wrong"));
        String screen = runUntil("The problem is at your provider");
        assertTrue(screen, screen.contains("Check your user and password with your provider."));
    }

    /**
     * Polls up to 600 rounds of 50 ms, about 30 seconds, and idles the main looper each round. It
     * returns the screen text whether or not the target appeared, so a timeout shows the final
     * screen in the assertion message.
     */
    private String runUntil(String text) throws InterruptedException {
        ComposeHostView host = ComposeSetup.setContent(activity, new ContentLambda(7, (BinaryOperation) (composer, changed) -> {
            NetworkTestUi.NetworkTestScreen(() -> null, (Marker5) composer, 0);
            return null;
        }, true));
        for (int i = 0; i < 600; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (host.screenText().contains(text)) break;
            Thread.sleep(50);
        }
        return host.screenText();
    }
}
