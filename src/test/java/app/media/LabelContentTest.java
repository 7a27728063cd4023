/*
 * Renders three LabelContent entries, kinds 0 to 2, that build their text from an ObservableValue,
 * and compares the host's screen text line by line. It then writes a new value and checks that all
 * three lines change after the main looper runs.
 */
package app.media;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LabelContentTest {
    @Test
    public void eachKindShowsItsLabelAndAStateWriteRecomposes() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ObservableValue<String> text = new ObservableValue<>("Live");
        BinaryOperation screen = (composer, changed) -> {
            for (int kind = 0; kind < 3; kind++) {
                // Reading text.getValue inside the composable makes each label depend on the
                // observable.
                new LabelContent(text.getValue() + " " + kind, 0, kind).invoke(composer, 0);
            }
            return null;
        };
        ComposeHostView host = ComposeSetup.setContent(activity, new ContentLambda(1, screen, true));
        // Every label renders as one line indented by two spaces, whatever its kind.
        assertEquals("  Live 0\n  Live 1\n  Live 2\n", host.screenText());
        text.setValue("Now");
        // The write alone does not update the screen; the recomposition runs when the paused main
        // looper is idled.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("  Now 0\n  Now 1\n  Now 2\n", host.screenText());
    }
}
