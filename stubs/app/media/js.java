package app.media;

/**
 * androidx.core stand-in: a font family that a font provider serves (ProviderResourceEntry): a is
 * the request, b the name of a system font family to use in its place when the system has it.
 */
public final class js implements gs {
    public final h1 a;
    public final String b;

    public js(h1 a, String b) {
        this.a = a;
        this.b = b;
    }
}
