package app.media;

/** Compose text stand-in: merging two text foreground styles, the later one winning. */
public final class ErrorFormatter {
    private ErrorFormatter() {
    }

    public static ForegroundStyle merge(ForegroundStyle self, ForegroundStyle other) {
        boolean selfBrush = self instanceof BrushStyle;
        boolean otherBrush = other instanceof BrushStyle;
        if (selfBrush && otherBrush) {
            float alpha = Float.isNaN(other.getAlpha()) ? self.getAlpha() : other.getAlpha();
            return new BrushStyle(((BrushStyle) other).value, alpha);
        }
        if (selfBrush) {
            return self;
        }
        if (otherBrush) {
            return other;
        }
        return other.takeOrElse(() -> self);
    }
}
