/*
 * Foreground style backed by one packed color long. Alpha is read from that long, equality
 * compares it by value, and the constructor rejects the unspecified value.
 */
package app.media;

public final class ColorStyle implements ForegroundStyle {
    public final long color;

    public ColorStyle(long color) {
        super();
        this.color = color;
        // 16L is the unspecified color value
        if (color == 16L) {
            throw new IllegalArgumentException("ColorStyle value must be specified, use TextForegroundStyle.Unspecified instead.");
        }
    }

    @Override
    public float getAlpha() {
        return ComposeColor.getAlpha(this.color);
    }

    @Override
    public long getColor() {
        return this.color;
    }

    @Override
    public ForegroundStyle takeOrElse(Action fallback) {
        // Returns this style unless it equals the unspecified singleton; in that case the
        // fallback's result is cast to a style and returned.
        if (!equals(UnspecifiedStyle.INSTANCE))
            return this;
        return (ForegroundStyle) fallback.invoke();
    }


    @Override
    public Brush getBrush() {
        // A color style carries no brush, so null is returned.
        return null;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ColorStyle)) {
            return false;
        }
        long otherColor = ((ColorStyle) obj).color;
        if (!ComposeColor.sameValue(this.color, otherColor)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int marker = ComposeColor.ColorSpaceSrgb;
        // The hash comes from the color long alone, so two styles holding the same long hash
        // alike.
        return HashUtils.hashLong(this.color);
    }

    @Override
    public ForegroundStyle merge(ForegroundStyle foregroundStyle) {
        // Merging is delegated to ErrorFormatter.merge, with this style passed first.
        return ErrorFormatter.merge(this, foregroundStyle);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("ColorStyle(value=");
        sb.append(ComposeColor.toString(this.color));
        sb.append(')');
        return sb.toString();
    }
}
