/*
 * Composes one PosterCard with no picture, a title with a leading space and a badge. It then reads
 * the rendered text and sends key events to check that the open action runs once.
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
public class PosterCardTest {
    private int opens;

    @Test
    public void aPosterWithoutPictureShowsTheTitlesInitialItsBadgeAndOpensOnClick() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Counts calls in the opens field, so the click can be checked.
        Action open = () -> ++opens;
        BinaryOperation card = (composer, changed) -> {
            UiComponents.PosterCard(" matrix", null, open, ModifierCompanion.INSTANCE, Float.NaN, "★ 8", null, false, null, (UiComposer) composer, 0, 0);
            return null;
        };
        ComposeHostView host = ComposeSetup.setContent(activity, new ContentLambda(1, card, true));
        // The initial is M, the upper-cased first letter of the title once its leading space is
        // skipped.
        assertEquals("* M\n* ★ 8\n   matrix\n", host.screenText());

        // A down key then a centre key, with the looper idled afterwards, run the open action.
        host.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_DOWN));
        host.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, opens);
    }
}
