package app.media;

/** Player engine stand-in part: a subtitle parser factory (which formats, how cues replace, the parser). */
public interface S50 {
    boolean w(xs format);

    int l(xs format);

    U50 e(xs format);
}
