package app.media;

/** Player engine stand-in: codec selection; DEFAULT takes the platform's decoders in their order. */
public final class CodecSelectors {
    public static final CodecSelectors DEFAULT = new CodecSelectors();

    private CodecSelectors() {
    }
}
