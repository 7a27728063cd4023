package app.media;

/**
 * The equality policy of a state: structural, a write of an equal value changes nothing (as the
 * stand-in's states do).
 */
public final class kM {
    public static final kM B = new kM();

    private kM() {
    }
}
