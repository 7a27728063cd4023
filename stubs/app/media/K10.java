package app.media;

/** Player engine stand-in part: an extractor's output side: where tracks go, and its seek map. */
public interface K10 {
    void b(gT output);

    s00 a();
}
