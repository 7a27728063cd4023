/*
 * Renders three ChipContent instances in one composition. Only the selected chip built with the
 * Boolean first shows a check mark. The unselected chip and the chip built with the label first
 * show just their label.
 */
package app.media;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChipContentTest {
    @Test
    public void aSelectedChipOfTheFirstFormShowsACheckMark() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        androidx.compose.foundation.layout.b scope = androidx.compose.foundation.layout.b.a;
        BinaryOperation chips = (composer, changed) -> {
            new ChipContent(true, "Live").invokeWith(scope, false, composer, 0);
            new ChipContent(false, "Movies").invokeWith(scope, false, composer, 0);
            new ChipContent("Series", true).invokeWith(scope, false, composer, 0);
            return null;
        };
        ComposeHostView host = ComposeSetup.setContent(activity, new ContentLambda(1, chips, true));
        assertEquals("  ✓  Live\n  Movies\n  Series\n", host.screenText());
    }
}
