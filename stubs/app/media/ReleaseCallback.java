package app.media;

/** Player engine stand-in part: told on its own thread when an audio track has been released. */
public interface ReleaseCallback {
    void onAudioTrackReleased(TrackConfig config);
}
