/*
 * Foreground style that paints with a Brush at a given alpha and has no single color. Equality and
 * hashing cover both fields, and merging with another style is passed to ErrorFormatter.merge.
 */
package app.media;

import app.media.gA;

public final class BrushStyle implements ForegroundStyle {
    public final float alpha;
    public final Brush value;

    public BrushStyle(Brush brush, float f) {
        this.value = brush;
        this.alpha = f;
    }

    @Override
    public final float getAlpha() {
        return this.alpha;
    }

    @Override
    public final long getColor() {
        // getColor always returns ComposeColor.Unspecified, so the paint of this style is reached
        // only through getBrush.
        int j = ComposeColor.ColorSpaceSrgb;
        return ComposeColor.Unspecified;
    }

    @Override
    public final ForegroundStyle takeOrElse(Action action) {
        // Returns this unless it equals UnspecifiedStyle.INSTANCE; only then is the fallback action
        // invoked.
        if (!equals(UnspecifiedStyle.INSTANCE)) {
            return this;
        }
        return (ForegroundStyle) action.invoke();
    }

    @Override
    public final Brush getBrush() {
        return this.value;
    }

    @Override
    public final ForegroundStyle merge(ForegroundStyle foregroundStyle) {
        return ErrorFormatter.merge(this, foregroundStyle);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BrushStyle)) {
            return false;
        }
        BrushStyle brushStyle = (BrushStyle) obj;
        // Alpha is compared with Float.compare, so two NaN alphas match and 0.0f differs from
        // -0.0f, in step with the floatToIntBits hash.
        if (gA.M(this.value, brushStyle.value) && Float.compare(this.alpha, brushStyle.alpha) == 0) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // value.hashCode() is called directly, so value must be non-null for hashing to work.
        return Float.floatToIntBits(this.alpha) + (this.value.hashCode() * 31);
    }

    public final String toString() {
        // The alpha and a closing ')' are handed to StringBuilders.appendFloat to finish the
        // BrushStyle(value=..., alpha=...) text.
        return StringBuilders.appendFloat(new StringBuilder("BrushStyle(value=").append(this.value).append(", alpha="), this.alpha, ')');
    }
}
