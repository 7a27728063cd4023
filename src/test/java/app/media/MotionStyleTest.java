/*
 * Renders AnimationSpecs.ANIM_SPEC_F as a quality chip row with best stored as the choice, then
 * clicks Light. It checks that light is stored and that the check mark moves to the other chip.
 */
package app.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MotionStyleTest {
    @Test
    public void aQualityChipShowsTheStoredChoiceAndAClickStoresTheOther() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // variantQuality is global AppSettings state, and setting it first fixes which chip starts
        // selected.
        AppSettings.INSTANCE.setVariantQuality("best");
        BinaryOperation row = (composer, changed) -> AnimationSpecs.ANIM_SPEC_F.invoke(null, composer, 0);
        ComposeHostView host = ComposeSetup.setContent(activity, new ContentLambda(1, row, true));
        // The check mark renders as its own line just before the selected chip's label.
        assertEquals("* ✓\n* Best\n* Light\n", host.screenText());
        assertTrue(host.clickText("Light"));
        // Idling the main looper runs the click's write and the recomposition before the screen
        // and the setting are read again.
        ShadowLooper.idleMainLooper();
        assertEquals("light", AppSettings.variantQuality.getValue());
        assertEquals("* Best\n* ✓\n* Light\n", host.screenText());
    }
}
