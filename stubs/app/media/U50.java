package app.media;

/** Player engine stand-in part: a subtitle parser. */
public interface U50 {
}
