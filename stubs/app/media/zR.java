package app.media;

/** Player engine stand-in part: a playback error. */
public class zR extends Exception {
    public zR(String message) {
        super(message);
    }
}
