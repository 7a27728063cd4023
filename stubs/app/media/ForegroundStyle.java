package app.media;

/** Compose text stand-in: the foreground of a text style, a solid colour or a brush with an alpha. */
public interface ForegroundStyle {
    float getAlpha();

    long getColor();

    Brush getBrush();

    ForegroundStyle takeOrElse(Action fallback);

    ForegroundStyle merge(ForegroundStyle other);
}
