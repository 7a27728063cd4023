package app.media;

/** Player engine stand-in part: the delay before a failed load is tried again (-1: not again). */
public interface GT {
    long d(Ii errorInfo);
}
