/*
 * Renders a CancelContent dialog in a Robolectric activity and checks its text, focus, keys and
 * clicks. The screen text lists the title and the message, then both buttons marked '*'. The first
 * button's label comes from the app's cancel string resource, and the second uses the label passed
 * in.
 */
package app.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.KeyEvent;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CancelContentTest {
    /**
     * Sends a full down-up pair, then idles the main looper so the key takes effect before the
     * next assertion.
     */
    private static void press(Activity activity, int keyCode) {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void dialogShowsItsTextsAndItsButtonsTakeFocusAndClicks() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> clicks = new ArrayList<>();
        xr focusRequester = new xr();
        CancelContent dialog = new CancelContent("Update", "A new version is ready", () -> clicks.add("cancel"), focusRequester, "Install", () -> clicks.add("install"));
        ComposeHostView host = ComposeSetup.setContent(activity, new ContentLambda(1, dialog, true));
        shadowOf(Looper.getMainLooper()).idle();
        String cancel = activity.getString(app.fluxoplay.tv.R.string.set_cancel);
        assertEquals("  Update\n  A new version is ready\n* " + cancel + "\n* Install\n", host.screenText());

        // Once focus is requested, the cancel line is marked '>'. DPAD_RIGHT moves focus to
        // Install and DPAD_CENTER clicks it. DPAD_LEFT moves focus back and ENTER clicks cancel,
        // which gives the order install, cancel.
        focusRequester.requestFocus();
        assertTrue(host.screenText().contains("> " + cancel + "\n"));
        press(activity, KeyEvent.KEYCODE_DPAD_RIGHT);
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        press(activity, KeyEvent.KEYCODE_DPAD_LEFT);
        press(activity, KeyEvent.KEYCODE_ENTER);
        assertEquals(List.of("install", "cancel"), clicks);
        assertTrue(host.clickText("Install"));
        assertEquals("install", clicks.get(2));
    }
}
