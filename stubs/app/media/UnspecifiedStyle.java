package app.media;

/** Compose text stand-in: the unspecified text foreground, which takes the other style's place. */
public final class UnspecifiedStyle implements ForegroundStyle {
    public static final UnspecifiedStyle INSTANCE = new UnspecifiedStyle();

    private UnspecifiedStyle() {
    }

    @Override
    public float getAlpha() {
        return Float.NaN;
    }

    @Override
    public long getColor() {
        return ComposeColor.Unspecified;
    }

    @Override
    public Brush getBrush() {
        return null;
    }

    @Override
    public ForegroundStyle takeOrElse(Action fallback) {
        return (ForegroundStyle) fallback.invoke();
    }

    @Override
    public ForegroundStyle merge(ForegroundStyle other) {
        return ErrorFormatter.merge(this, other);
    }
}
