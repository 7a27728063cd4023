/*
 * Drains a dispatcher's pending frame callbacks when a frame arrives. The same object is posted
 * both as a Choreographer frame callback and as a Runnable on a handler. doFrame cancels the
 * handler copy, and run cancels the frame callback when nothing is pending. The B3 fields o, p and
 * t are read and written here only while holding the lock i.
 */
package app.media;

import android.view.Choreographer;

import java.util.ArrayList;

public final class FrameCallbackDispatcher implements Choreographer.FrameCallback, Runnable {

    public final B3 dispatcher;

    public FrameCallbackDispatcher(B3 dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        B3 androidUiDispatcher = this.dispatcher;
        androidUiDispatcher.g.removeCallbacks(this);
        B3.H(androidUiDispatcher);
        ArrayList arrayList;
        synchronized (androidUiDispatcher.i) {
            if (!androidUiDispatcher.t) {
                return;
            }
            androidUiDispatcher.t = false;
            // Swap the pending list with the spare one, then run outside the lock
            arrayList = androidUiDispatcher.o;
            androidUiDispatcher.o = androidUiDispatcher.p;
            androidUiDispatcher.p = arrayList;
        }
        // Callbacks posted while these run go into the swapped-in list, not into this one.
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            ((Choreographer.FrameCallback) arrayList.get(i)).doFrame(frameTimeNanos);
        }
        arrayList.clear();
    }

    @Override
    public final void run() {
        B3 androidUiDispatcher = this.dispatcher;
        B3.H(androidUiDispatcher);
        synchronized (androidUiDispatcher.i) {
            if (androidUiDispatcher.o.isEmpty()) {
                androidUiDispatcher.f.removeFrameCallback(this);
                androidUiDispatcher.t = false;
            }
        }
    }
}
