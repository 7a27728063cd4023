package app.media;

/** Path separators as bytes: a the slash, b the backslash. */
public final class f {
    public static final N9 a = N9.of("/");
    public static final N9 b = N9.of("\\");

    private f() {
    }
}
