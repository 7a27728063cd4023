package app.media;

/** The unit value that the decompiled lambdas return. */
public final class lb0 {
    public static final lb0 a = new lb0();

    private lb0() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
