package app.media;

/** The default options a client builder starts from. */
public final class SystemDefaults {
    public static final SystemDefaults DEFAULT = new SystemDefaults();

    private SystemDefaults() {
    }
}
