package app.media;

/** Compose runtime stand-in: an int state under its shortened name (k reads it, l writes it). */
public interface EP {
    Integer k();

    void l(int value);
}
