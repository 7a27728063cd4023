package app.media;

/** The value an OrderedEntry carries beside its priority. */
public class Payload {
}
