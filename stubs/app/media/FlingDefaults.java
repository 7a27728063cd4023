package app.media;

/** Compose UI stand-in: graphics layer defaults; timestamp is the centre transform origin (0.5, 0.5 packed). */
public final class FlingDefaults {
    public static int flags;
    public static final long timestamp = StringResolverCompose.offset(0.5f, 0.5f);

    private FlingDefaults() {
    }
}
