package app.media;

/** Compose runtime stand-in: an int state under its shortened name (k reads it). */
public interface EP {
    Integer k();
}
