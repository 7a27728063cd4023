package app.media;

/** Player engine stand-in part: an analytics event handed to each listener. */
public interface iF {
}
