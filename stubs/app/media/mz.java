// Compose stand-in: one animated value of an infinite transition; g is its state.
package app.media;

public final class mz {
    public final ValueState g;

    public mz(ValueState g) {
        this.g = g;
    }
}
