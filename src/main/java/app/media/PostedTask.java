package app.media;

import android.view.View;
import android.view.ViewGroup;

/**
 * A task posted to a looper; kind 3 adds an activity's back-press target to its lifecycle's
 * observers, kind 4 tells a release callback that its audio track is released, kind 15 gives the
 * two source choices one width, once laid out.
 */
public final class PostedTask implements Runnable {
    public final Object first;
    public final int kind;
    public final Object second;

    public PostedTask(Object first, int kind, Object second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    @Override
    public final void run() {
        if (this.kind == 3) {
            ((HostActivity) this.first).callbacks.add(new Callback2(this.second, 0, this.first));
            return;
        }
        if (this.kind == 4) {
            ((ReleaseCallback) this.first).onAudioTrackReleased((TrackConfig) this.second);
            return;
        }
        View a = (View) this.first;
        View b = (View) this.second;
        int width = Math.max(a.getWidth(), b.getWidth());
        for (View v : new View[]{a, b}) {
            ViewGroup.LayoutParams params = v.getLayoutParams();
            params.width = width;
            v.setLayoutParams(params);
        }
    }
}
