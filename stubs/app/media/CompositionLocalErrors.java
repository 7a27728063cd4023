// Compose stand-in: the error of a composition local read with no value provided.
package app.media;

public final class CompositionLocalErrors {
    private CompositionLocalErrors() {
    }

    public static void missing(String name) {
        throw new IllegalStateException("CompositionLocal " + name + " not present");
    }
}
