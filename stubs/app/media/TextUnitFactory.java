package app.media;

/** Compose runtime stand-in: sp text units under another name; and the user-facing message of a failed login. */
public final class TextUnitFactory {
    private TextUnitFactory() {
    }

    public static long sp(float value) {
        return SpUnits.sp(value);
    }

    /** A login failure already carries a message for the user; other errors have none here. */
    public static String userMessage(Exception e) {
        return e instanceof AuthException ? e.getMessage() : null;
    }
}
