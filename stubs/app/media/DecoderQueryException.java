package app.media;

/** Player engine stand-in: the platform codec list could not be read. */
public final class DecoderQueryException extends Exception {
    public DecoderQueryException(Throwable cause) {
        super("Failed to query underlying media codecs", cause);
    }
}
