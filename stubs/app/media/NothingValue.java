// Compose stand-in: the value of a composition local default that provides nothing.
package app.media;

public final class NothingValue {
    public static final NothingValue INSTANCE = new NothingValue();

    private NothingValue() {
    }
}
