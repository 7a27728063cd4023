/*
 * Forwards glyph and nine-patch drawing to the matching Canvas methods through one shared
 * instance, and adds no logic of its own.
 */
package app.media;

import android.graphics.Canvas;
import android.graphics.NinePatch;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.fonts.Font;

public final class CanvasDrawer {
    /**
     * This single shared instance holds no state, so every caller can use it.
     */
    public static final CanvasDrawer instance = new CanvasDrawer();

    public final void drawGlyphs(Canvas canvas, int[] glyphIds, int glyphOffset, float[] positions, int positionOffset, int glyphCount, Font font, Paint paint) {
        canvas.drawGlyphs(glyphIds, glyphOffset, positions, positionOffset, glyphCount, font, paint);
    }

    public final void drawPatchRect(Canvas canvas, NinePatch ninePatch, Rect rect, Paint p) {
        canvas.drawPatch(ninePatch, rect, p);
    }

    /**
     * Same as drawPatchRect, but it takes a float rectangle and so calls the RectF overload of
     * drawPatch.
     */
    public final void drawPatchRectF(Canvas canvas, NinePatch ninePatch, RectF rectF, Paint p) {
        canvas.drawPatch(ninePatch, rectF, p);
    }
}
