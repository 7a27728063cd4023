/*
 * Composes two TextContent error blocks, one with a retry action and one without. It checks that
 * only the first shows the localized retry label, and that pressing down and then Enter runs that
 * action once.
 */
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
public class TextContentTest {
    /**
     * Counts calls of the retry action. JUnit creates a new instance for each test, so the count
     * starts at zero.
     */
    private int retries;

    @Test
    public void anErrorOffersRetryOnlyWithARetryAction() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Action retry = () -> ++retries;
        BinaryOperation errors = (composer, changed) -> {
            new TextContent("Nothing loaded", retry, null, 0).invoke(composer, 0);
            new TextContent("Offline", null, null, 0).invoke(composer, 0);
            return null;
        };
        ComposeHostView host = ComposeSetup.setContent(activity, new ContentLambda(1, errors, true));
        String retryLabel = activity.getString(app.fluxoplay.tv.R.string.ui_retry);
        // Each line starts with two spaces or with "* ", and the retry row is the marked one.
        // "Offline" gets no retry row because its retry action is null.
        assertEquals("  Nothing loaded\n* " + retryLabel + "\n  Offline\n", host.screenText());

        host.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_DOWN));
        host.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        // Idling the main looper runs the work the key events posted, which must call the retry
        // action exactly once.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, retries);
    }
}
