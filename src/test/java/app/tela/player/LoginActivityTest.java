/*
 * Drives LoginActivity against StubServers. Each test builds the activity with Robolectric, fills
 * the form and clicks login, then polls with await until the background work shows its result. The
 * tests check three things: that a refused playlist opens LicenseActivity with its id and stores
 * no session; that form errors show the app's strings and start nothing; and that the device
 * status shows, with a playlist added by a direct HTTP call opening its licence screen.
 * P2pLoginActivityTest shares await.
 */
package app.tela.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;
import app.fluxoplay.tv.R;
import app.media.AccountSession;
import app.media.DevPlaylist;
import app.media.DeviceApi;
import app.stub.StubServers;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    private String server;

    @Before
    public void startServers() {
        // The returned address is both the DNS typed into the form and the base URL of the backend
        // call.
        server = StubServers.start();
    }

    /** Runs the main looper, with time going on, until the condition holds (at most ten seconds). */
    static void await(BooleanSupplier done) throws InterruptedException {
        // At most 200 rounds of 50 ms real sleep plus 50 ms of looper time. The condition is
        // checked before each round, so one that already holds costs no wait.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        // Fails with a plain assertion when the condition still doesn't hold after the last round.
        assertTrue(done.getAsBoolean());
    }

    private static void login(Activity a, String dns, String user, String pass) {
        ((EditText) a.findViewById(R.id.dns)).setText(dns);
        ((EditText) a.findViewById(R.id.user)).setText(user);
        ((EditText) a.findViewById(R.id.pass)).setText(pass);
        // All three fields are set before the click, so the click sees the new values together.
        a.findViewById(R.id.login).performClick();
    }

    private static String shownError(Activity a) throws InterruptedException {
        TextView error = a.findViewById(R.id.error);
        // Waiting for the login button to be enabled again, not only for the error, means the
        // attempt has ended before the next one starts.
        await(() -> error.isShown() && a.findViewById(R.id.login).isEnabled());
        return error.getText().toString();
    }

    /**
     * Job 2: the provider's user is checked against the device's licence first; the backend refuses
     * it, so the login opens the licence screen of that playlist and stores no session.
     */
    @Test
    public void listLoginOpensLicenceScreenOfRefusedPlaylist() throws Exception {
        // Cleared so the last assertion can only pass if this login stored no session.
        AccountSession.currentSession = null;
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The device state must be loaded first, because the list login is checked against the
        // device's licence.
        await(() -> DeviceApi.getDeviceState() != null);
        login(a, server, "demo", "demo123");
        // peek leaves the intent in place for getNextStartedActivity to take.
        await(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent licence = shadowOf(a).getNextStartedActivity();
        assertEquals(LicenseActivity.class.getName(), licence.getComponent().getClassName());
        DevPlaylist playlist = DeviceApi.getDeviceState().findPlaylist(server, "demo");
        assertEquals(playlist.id, licence.getStringExtra("playlist"));
        assertEquals(null, AccountSession.currentSession);
        // The login button is enabled again after the redirect.
        assertTrue(a.findViewById(R.id.login).isEnabled());
    }

    /**
     * Empty field, wrong password and unknown access code each show the app's message and stay. A
     * server address goes through the device's licence first, which the backend refuses, so the
     * provider's own answers are reached through an access code.
     */
    @Test
    public void loginErrorsAreShown() throws Exception {
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // A valid server with an empty password trips the fill-fields check.
        login(a, server, "demo", "");
        assertEquals(a.getString(R.string.data_err_fill_fields), shownError(a));
        // These values go in the server field as access codes: the first reaches the provider with
        // a wrong password, the second is unknown.
        login(a, "DEMO2024", "demo", "wrong");
        assertEquals(a.getString(R.string.data_err_bad_login), shownError(a));
        login(a, "NOPE1234", "demo", "demo123");
        assertEquals(a.getString(R.string.data_err_dns_not_allowed), shownError(a));
        // None of the three attempts started an activity.
        assertEquals(null, shadowOf(a).getNextStartedActivity());
    }

    /** Job 3: the device's MAC, key and licence line; a playlist added on the backend opens its licence screen. */
    @Test
    public void deviceStatusAndNewPlaylist() throws Exception {
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        TextView mac = a.findViewById(R.id.mac);
        // Waits for the MAC label to match the loaded state, not only for the state, since the
        // label is filled after the state arrives.
        await(() -> DeviceApi.getDeviceState() != null && mac.getText().toString().equals(DeviceApi.getDeviceState().mac));
        assertEquals(DeviceApi.getDeviceState().key, ((TextView) a.findViewById(R.id.key)).getText().toString());
        assertEquals(a.getString(R.string.data_license_needed), ((TextView) a.findViewById(R.id.lic_line)).getText().toString());
        a.findViewById(R.id.portal).performClick();
        assertEquals(PortalActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());

        // Adds a playlist for this device straight on the backend, using the device's MAC and
        // secret, without going through the screen.
        JSONObject add = new JSONObject().put("mac", DeviceApi.getMacAddress()).put("secret", DeviceApi.getSecret())
                .put("action", "add").put("name", "Home").put("dns", server).put("user", "guest").put("pass", "guest");
        HttpURLConnection post = (HttpURLConnection) new URL(server + "/v2/device/playlist").openConnection();
        post.setDoOutput(true);
        try (OutputStream out = post.getOutputStream()) {
            out.write(add.toString().getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, post.getResponseCode());
        // Advances the looper twenty seconds so delayed main-thread work can run, then await gives
        // its network calls real time to answer.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        await(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent licence = shadowOf(a).getNextStartedActivity();
        assertEquals(LicenseActivity.class.getName(), licence.getComponent().getClassName());
        // The added playlist is taken to be the last one in the device state's list.
        DevPlaylist added = (DevPlaylist) DeviceApi.getDeviceState().playlists.get(DeviceApi.getDeviceState().playlists.size() - 1);
        assertEquals(added.id, licence.getStringExtra("playlist"));
    }
}
