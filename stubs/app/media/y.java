package app.media;

/** Compose runtime stand-in: a draw block (its shortened name), drawing into the canvas it is given. */
public interface y {
    void a(F1 canvas);
}
