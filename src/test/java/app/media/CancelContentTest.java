package app.media;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CancelContentTest {
    private int cancels;
    private int confirms;

    private static void press(ComposeHostView host, int keyCode) {
        host.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
        host.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theDialogShowsItsTextsAndEachButtonRunsItsOwnAction() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Action cancel = () -> ++cancels;
        Action confirm = () -> ++confirms;
        xr cancelFocus = new xr();
        ComposeHostView host = ComposeSetup.setContent(activity, new ContentLambda(1, new CancelContent("Exit", "Close the app?", cancel, cancelFocus, "Leave", confirm), true));
        cancelFocus.requestFocus();
        shadowOf(Looper.getMainLooper()).idle();
        String screen = host.screenText();
        assertEquals("  Exit\n  Close the app?\n> " + activity.getString(app.fluxoplay.tv.R.string.set_cancel) + "\n* Leave\n", screen);

        press(host, KeyEvent.KEYCODE_DPAD_CENTER);
        press(host, KeyEvent.KEYCODE_DPAD_DOWN);
        press(host, KeyEvent.KEYCODE_DPAD_CENTER);
        assertEquals(1, cancels);
        assertEquals(1, confirms);
    }
}
