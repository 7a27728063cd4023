/*
 * Checks that WindowInsetsApplier passes incoming platform insets to an InsetsHandler. It returns
 * the platform insets wrapped in the handler's result, and keeps the incoming ones, converted, in
 * lastInsets.
 */
package app.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.graphics.Insets;
import android.view.View;
import android.view.WindowInsets;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WindowInsetsApplierTest {
    @Test
    public void theListenersInsetsAreAppliedAndTheIncomingOnesKept() {
        View view = new View(RuntimeEnvironment.getApplication());
        WindowInsets consumed = new WindowInsets.Builder().build();
        // The handler ignores its input and returns the empty consumed insets wrapped for the
        // view.
        InsetsHandler listener = (v, insets) -> InsetsCompat.fromPlatform(consumed, v);
        WindowInsetsApplier applier = new WindowInsetsApplier(view, listener);
        // A top status bar inset of 24 makes the incoming insets differ from the consumed ones.
        WindowInsets incoming = new WindowInsets.Builder().setInsets(WindowInsets.Type.statusBars(), Insets.of(0, 24, 0, 0)).build();
        assertSame(consumed, applier.onApplyWindowInsets(view, incoming));
        assertEquals(InsetsCompat.fromPlatform(incoming, view), applier.lastInsets);
    }
}
