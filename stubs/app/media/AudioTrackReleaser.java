package app.media;

import java.util.concurrent.ExecutorService;

/** Player engine stand-in part: audio tracks are released on one worker, shut down once no release is pending. */
public final class AudioTrackReleaser {
    public static final Object RELEASE_LOCK = new Object();
    public static int pendingReleases;
    public static ExecutorService releaseExecutor;

    private AudioTrackReleaser() {
    }
}
