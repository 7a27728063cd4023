/*
 * LineHeightSpan that forces each line to the height lineHeight. The extra or missing space is
 * split between the top and the bottom by topRatio, or, when topRatio is -1, in the font's own
 * ascent proportion. The adjusted metrics are computed on the first call that reaches that step
 * and then reused for every later line, whatever its own metrics. Each line then takes either
 * first-line or inner values at the top and last-line or inner values at the bottom. trimFirst
 * keeps the font's ascent on the first line, and trimLast keeps its descent on the last line.
 */
package app.media;

import android.graphics.Paint;
import android.text.style.LineHeightSpan;

public final class TextLineHeightSpan implements LineHeightSpan {
    public final float lineHeight;
    public final int spanEnd;
    public final boolean trimFirst;
    public final boolean trimLast;
    public final float topRatio;
    public int cachedAscent;
    /**
     * Holds the adjusted ascent used at the top of every line except the first.
     */
    public int cachedDescent;
    /**
     * Adjusted descent used at the bottom of every line except the last.
     */
    public int cachedBottom;
    /**
     * Bottom value for the last line: the font's descent under trimLast, otherwise the adjusted
     * descent.
     */
    public int cachedLineBottom;
    public int ascentDelta;
    public int descentDelta;

    public TextLineHeightSpan(float lineHeight, int spanEnd, boolean trimFirst, boolean trimLast, float topRatio) {
        this.lineHeight = lineHeight;
        this.spanEnd = spanEnd;
        this.trimFirst = trimFirst;
        this.trimLast = trimLast;
        this.topRatio = topRatio;
        this.cachedAscent = Integer.MIN_VALUE;
        this.cachedDescent = Integer.MIN_VALUE;
        this.cachedBottom = Integer.MIN_VALUE;
        this.cachedLineBottom = Integer.MIN_VALUE;
        // Any topRatio outside [0, 1] other than exactly -1 throws, and so does NaN, which fails
        // both comparisons.
        if (!(0.0f <= topRatio) || !(topRatio <= 1.0f)) {
            if (!(topRatio == -1.0f)) {
                throw new IllegalStateException("topRatio should be in [0..1] range or -1".toString());
            }
        }
    }

    @Override
    public final void chooseHeight(CharSequence text, int start, int end, int spanstartv, int v, Paint.FontMetricsInt fm) {
        int height = fm.descent - fm.ascent;
        // Metrics with zero or negative height are left untouched.
        if (height <= 0) {
            return;
        }
        int ascent = fm.ascent;
        int descent = fm.descent;
        boolean isFirst = start == 0;
        boolean isLast = end == this.spanEnd;
        // A span that fits on one line, with both trims on, keeps the font's metrics.
        if (isFirst && isLast && this.trimFirst && this.trimLast) {
            return;
        }
        // Integer.MIN_VALUE marks the cache as not yet computed.
        if (this.cachedAscent == Integer.MIN_VALUE) {
            // The target is rounded up, so a lineHeight of 20.3 becomes 21.
            int requiredLineHeight = (int) Math.ceil(this.lineHeight);
            int extra = requiredLineHeight - (descent - ascent);
            float ratio = this.topRatio;

            if (ratio == -1.0f) {
                ratio = Math.abs((float) fm.ascent) / (fm.descent - fm.ascent);
            }

            int descentDiff;
            if (extra > 0) {
                // Example: with lineHeight 30, ascent -16 and descent 4, the extra is 10 and the
                // automatic ratio is 0.8. descentDiff is ceil(0.2 * 10) = 2, so the new descent is
                // 6 and the new ascent is -24.
                descentDiff = (int) Math.ceil((1.0f - ratio) * extra);
            } else {
                // When the font is taller than the target, the extra is negative. For example,
                // with lineHeight 16 and the same font, the extra is -4 and ceil(-3.2) = -3,
                // giving a descent of 1 and an ascent of -15.
                descentDiff = (int) Math.ceil(extra * ratio);
            }

            int newDescent = descent + descentDiff;
            int newAscent = newDescent - requiredLineHeight;

            this.cachedBottom = newDescent;
            this.cachedDescent = newAscent;
            this.cachedAscent = this.trimFirst ? ascent : newAscent;
            this.cachedLineBottom = this.trimLast ? descent : newDescent;
            this.ascentDelta = ascent - this.cachedAscent;
            this.descentDelta = this.cachedLineBottom - descent;
        }
        // The first line takes cachedAscent and the others take cachedDescent; the last line takes
        // cachedLineBottom and the others take cachedBottom.
        fm.ascent = isFirst ? this.cachedAscent : this.cachedDescent;
        fm.descent = isLast ? this.cachedLineBottom : this.cachedBottom;
    }
}
