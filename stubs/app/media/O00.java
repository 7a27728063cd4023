package app.media;

/** Compose semantics stand-in: a modifier node that adds semantics (P clears and R merges descendants' semantics). */
public interface O00 {
    boolean P();

    boolean R();

    void i(M00 receiver);
}
