/*
 * Checks how StrokeStyleSpan writes a span style into a TextPaint. A stroke style sets stroke
 * mode, width, join and cap and clears any path effect, and unknown join and cap codes fall back.
 * The default style turns fill back on.
 */
package app.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.text.TextPaint;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StrokeStyleSpanTest {
    @Test
    public void aStrokeSetsWidthJoinAndCapAndDropsThePathEffectUnknownCodesFallBack() {
        TextPaint paint = new TextPaint();
        // A dash effect is set first so that its removal by the span can be seen.
        paint.setPathEffect(new DashPathEffect(new float[]{1f, 1f}, 0f));
        // Join code 2 is expected to give ROUND and cap code 1 to give SQUARE.
        new StrokeStyleSpan(new StrokeSpanStyle(3f, 5f, 2, 1)).updateDrawState(paint);
        assertEquals(Paint.Style.STROKE, paint.getStyle());
        assertEquals(3f, paint.getStrokeWidth(), 0f);
        assertEquals(Paint.Join.ROUND, paint.getStrokeJoin());
        assertEquals(Paint.Cap.SQUARE, paint.getStrokeCap());
        assertNull(paint.getPathEffect());

        // The same paint, already ROUND and SQUARE, is reused. This shows that codes 9 and 9
        // actively reset the join to MITER and the cap to BUTT instead of leaving them as they
        // were.
        new StrokeStyleSpan(new StrokeSpanStyle(1f, 4f, 9, 9)).updateDrawState(paint);
        assertEquals(Paint.Join.MITER, paint.getStrokeJoin());
        assertEquals(Paint.Cap.BUTT, paint.getStrokeCap());
    }

    @Test
    public void theFillStyleFillsAgain() {
        TextPaint paint = new TextPaint();
        // Starting in STROKE makes the FILL check prove a change.
        paint.setStyle(Paint.Style.STROKE);
        new StrokeStyleSpan(DefaultSpanStyle.INSTANCE).updateDrawState(paint);
        assertEquals(Paint.Style.FILL, paint.getStyle());
    }
}
