/*
 * Checks that RenderNodeLayer.w runs its drawing lambda on a canvas other than the one held in the
 * Fa holder. It also checks that w restores the holder's canvas afterwards and leaves n() true.
 */
package app.media;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Canvas;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RenderNodeLayerTest {
    @Test
    public void recordingDrawsIntoTheNodeAndGivesTheCanvasBack() {
        RenderNodeLayer layer = new RenderNodeLayer();
        layer.y(0, 0, 10, 10);
        Fa holder = new Fa();
        Canvas screen = new Canvas();
        holder.a.a = screen;
        Canvas[] drawnOn = new Canvas[1];
        // The lambda records the canvas it was handed, so it can be compared afterwards.
        layer.w(holder, null, canvas -> drawnOn[0] = canvas.a);
        assertNotSame(screen, drawnOn[0]);
        assertSame(screen, holder.a.a);
        assertTrue(layer.n());
    }
}
