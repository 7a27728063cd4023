package app.media;

/** Compose text stand-in: the composable content shown in place of a range of text, given that text. */
public interface Os {
    Object b(Object text, Object composer, int changed);
}
