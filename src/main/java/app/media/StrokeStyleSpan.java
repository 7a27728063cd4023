/*
 * Text span that sets a fill or stroke style on the paint when text is drawn, driven by the
 * StyleBase it holds.
 */
package app.media;

import android.graphics.Paint;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

import app.media.gA;

public final class StrokeStyleSpan extends CharacterStyle implements UpdateAppearance
{
    public final StyleBase style;
    
    public StrokeStyleSpan(final StyleBase style) {
        this.style = style;
    }
    
    @Override
    public final void updateDrawState(final TextPaint textPaint) {
        // A null paint, or a style that is neither the default nor a StrokeSpanStyle, leaves the
        // paint unchanged.
        if (textPaint != null) {
            final StyleBase q = this.style;
            if (gA.M(q, DefaultSpanStyle.INSTANCE)) {
                textPaint.setStyle(Paint.Style.FILL);
                return;
            }
            if (q instanceof StrokeSpanStyle) {
                textPaint.setStyle(Paint.Style.STROKE);
                textPaint.setStrokeWidth(((StrokeSpanStyle)q).width);
                textPaint.setStrokeMiter(((StrokeSpanStyle)q).miter);
                final int u = ((StrokeSpanStyle)q).join;
                Paint.Join strokeJoin;
                // Join codes 0, 1 and 2 map to miter, round and bevel, and any other code falls
                // back to miter, so 5 gives MITER.
                if (u == 0) {
                    strokeJoin = Paint.Join.MITER;
                }
                else if (u == 1) {
                    strokeJoin = Paint.Join.ROUND;
                }
                else if (u == 2) {
                    strokeJoin = Paint.Join.BEVEL;
                }
                else {
                    strokeJoin = Paint.Join.MITER;
                }
                textPaint.setStrokeJoin(strokeJoin);
                final int t = ((StrokeSpanStyle)q).cap;
                Paint.Cap strokeCap;
                // Cap codes follow the same scheme: 0 is butt, 1 round and 2 square, with butt for
                // anything else.
                if (t == 0) {
                    strokeCap = Paint.Cap.BUTT;
                }
                else if (t == 1) {
                    strokeCap = Paint.Cap.ROUND;
                }
                else if (t == 2) {
                    strokeCap = Paint.Cap.SQUARE;
                }
                else {
                    strokeCap = Paint.Cap.BUTT;
                }
                textPaint.setStrokeCap(strokeCap);
                // Any path effect already on the paint is cleared, so only the stroke settings
                // apply.
                textPaint.setPathEffect(null);
            }
        }
    }
}
