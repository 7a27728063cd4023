package app.media;

/** Reads from an attach scope. */
public interface Extractor {
    void accept(AttachScope scope);
}
