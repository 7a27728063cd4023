package app.media;

/** A timeline that can be moved: its position and a seek to another (seconds). */
public interface TimelineState {
    long position();

    void seekTo(long position);
}
