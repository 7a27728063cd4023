/*
 * Span that changes the text paint the same way for drawing and for measuring, so measured width
 * and drawn text agree. Kind 0 shifts the baseline by a fraction of the ascent; any other kind
 * adds amount to the horizontal skew. Both effects add to the paint's existing values, so nested
 * spans stack.
 */
package app.media;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class TextEffectSpan extends MetricAffectingSpan {
    public final float amount;
    public final int kind;

    public TextEffectSpan(int i, float f) {
        this.kind = i;
        this.amount = f;
    }

    @Override // android.text.style.MetricAffectingSpan
    public final void updateDrawState(TextPaint textPaint) {
        switch (this.kind) {
            case 0:
                // ascent() is negative, so a positive amount gives a negative, upward shift, and
                // Math.ceil rounds that product toward zero. Example: ascent -21 with amount 0.5
                // gives ceil(-10.5) = -10.
                textPaint.baselineShift = ((int) ((float) Math.ceil(textPaint.ascent() * this.amount))) + textPaint.baselineShift;
                return;
            default:
                // Skew is added, not replaced, so two skew spans on the same text add their
                // amounts.
                textPaint.setTextSkewX(textPaint.getTextSkewX() + this.amount);
                return;
        }
    }

    @Override // android.text.style.MetricAffectingSpan
    public final void updateMeasureState(TextPaint textPaint) {
        switch (this.kind) {
            case 0:
                textPaint.baselineShift = ((int) ((float) Math.ceil(textPaint.ascent() * this.amount))) + textPaint.baselineShift;
                return;
            default:
                textPaint.setTextSkewX(textPaint.getTextSkewX() + this.amount);
                return;
        }
    }
}
