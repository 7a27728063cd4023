package app.media;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LabelContentTest {
    @Test
    public void eachKindOfLabelShowsItsText() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BinaryOperation labels = (composer, changed) -> {
            new LabelContent("Primary", 0, 0).invoke(composer, 0);
            new LabelContent("Player", 0, 1).invoke(composer, 0);
            new LabelContent("Other", 0, 7).invoke(composer, 0);
            return null;
        };
        ComposeHostView host = ComposeSetup.setContent(activity, new ContentLambda(1, labels, true));
        assertEquals("  Primary\n  Player\n  Other\n", host.screenText());
    }
}
