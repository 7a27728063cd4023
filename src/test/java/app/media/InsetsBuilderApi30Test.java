/*
 * Checks that the stable insets given through onEvent carry into each later createState, while the
 * insets sent through onMessage leave them unchanged. A state built earlier keeps its stable
 * insets after the builder receives more input.
 */
package app.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.graphics.Insets;
import android.view.WindowInsets;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InsetsBuilderApi30Test {
    /**
     * getStableInsets is deprecated on the platform WindowInsets.
     */
    @SuppressWarnings("deprecation")
    @Test
    public void insetsSetByEarlierEventsCarryIntoLaterBuilds() {
        InsetsBuilderApi30 builder = new InsetsBuilderApi30();
        builder.onEvent(new InsetsHolder(Insets.of(1, 2, 3, 4)));
        builder.onMessage(new InsetsHolder(Insets.of(5, 6, 7, 8)));
        InsetsCompat first = builder.createState();
        // A freshly built state has no callback view.
        assertNull(first.impl.callbackView);
        builder.onMessage(new InsetsHolder(Insets.of(9, 9, 9, 9)));
        WindowInsets second = builder.createState().toPlatform();
        assertEquals(Insets.of(1, 2, 3, 4), second.getStableInsets());
        assertEquals(Insets.of(1, 2, 3, 4), first.toPlatform().getStableInsets());
    }
}
