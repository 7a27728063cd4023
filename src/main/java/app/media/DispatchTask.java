/*
 * Carries a kind code and up to four untyped arguments, and when run either forwards a load start,
 * completion or cancellation to a listener, or, for any other kind, flushes and releases an audio
 * track. The casts in each branch fix what the constructor arguments must be for that kind. For
 * kinds 0 to 2 they are a listener entry, a Pair of Integer and PeriodId, load info and load data.
 * Otherwise they are an AudioTrack, an optional release callback, its Handler and a track config.
 */
package app.media;

import android.media.AudioTrack;
import android.os.Handler;
import android.util.Pair;

public final class DispatchTask implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public DispatchTask(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }

    @Override
    public final void run() {
        // Kinds 0, 1 and 2 share one argument layout and differ only in the listener method
        // called; every other value, not just 3, takes the release path.
        switch (this.kind) {
            case 0:
                // The listener is looked up through the entry's dispatcher when the task runs, not
                // when it is constructed.
                LoadEventListener listener = ((ListenerEntry) this.first).dispatcher.listener;
                Pair pair = (Pair) this.second;
                listener.onLoadStarted((Integer) pair.first, (PeriodId) pair.second, (LoadInfo) this.third, (LoadData) this.fourth);
                return;
            case 1:
                LoadEventListener listener2 = ((ListenerEntry) this.first).dispatcher.listener;
                Pair pair2 = (Pair) this.second;
                listener2.onLoadCompleted((Integer) pair2.first, (PeriodId) pair2.second, (LoadInfo) this.third, (LoadData) this.fourth);
                return;
            case 2:
                LoadEventListener listener3 = ((ListenerEntry) this.first).dispatcher.listener;
                Pair pair3 = (Pair) this.second;
                listener3.onLoadCanceled((Integer) pair3.first, (PeriodId) pair3.second, (LoadInfo) this.third, (LoadData) this.fourth);
                return;
            default:
                AudioTrack audioTrack = (AudioTrack) this.first;
                ReleaseCallback callback = (ReleaseCallback) this.second;
                Handler handler = (Handler) this.third;
                TrackConfig config = (TrackConfig) this.fourth;
                try {
                    audioTrack.flush();
                    audioTrack.release();
                } finally {
                    // The callback is posted only when one was given and the handler's looper
                    // thread is still alive.
                    if (callback != null && handler.getLooper().getThread().isAlive()) {
                        handler.post(new PostedTask(callback, 4, config));
                    }
                    // The counter is changed under the shared lock; when it reaches zero the
                    // shared release executor is shut down and its static reference cleared.
                    synchronized (AudioTrackReleaser.RELEASE_LOCK) {
                        int i = AudioTrackReleaser.pendingReleases - 1;
                        AudioTrackReleaser.pendingReleases = i;
                        if (i == 0) {
                            AudioTrackReleaser.releaseExecutor.shutdown();
                            AudioTrackReleaser.releaseExecutor = null;
                        }
                    }
                }
                return;
        }
    }
}
