/*
 * Ties a session manager to the lifecycle events of a view's owner. Create launches a task in the
 * scope that attaches the session. Start opens the optional frame gate, releasing everything
 * waiting on it, and then starts the session. Stop and destroy forward to the session, and other
 * events are ignored.
 */
package app.media;

import android.view.View;

import java.util.ArrayList;

import kotlinx.coroutines.CoroutineStart;

public final class LifecycleEffectObserver implements LifecycleObserver {
    public final TaskScope scope;
    public final FrameGate gate;
    public final SessionManager session;
    public final ValueHolder holder;
    public final View view;

    public LifecycleEffectObserver(TaskScope scope, FrameGate gate, SessionManager session, ValueHolder holder, View view) {
        this.scope = scope;
        this.gate = gate;
        this.session = session;
        this.holder = holder;
        this.view = view;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, LifecycleEvent event) {
        switch (event) {
            case ON_CREATE: {
                TaskScope scope = this.scope;
                CoroutineStart startMode = CoroutineStart.DEFAULT;
                // The launched task receives the holder, the session, the lifecycle owner, this
                // observer and the view.
                ScopeFactory.launch(scope, null, new AttachSessionTask(this.holder, this.session, source, this, this.view, null), 1);
                return;
            }
            case ON_START: {
                FrameGate gate = this.gate;
                if (gate != null) {
                    Latch latch = (Latch) gate.latch;
                    // open the latch and resume everything waiting on it
                    synchronized (latch.lock) {
                        // Opening happens only once; a latch that is already open is left as it
                        // is.
                        if (!latch.isOpen()) {
                            ArrayList awaiting = (ArrayList) latch.awaiting;
                            // Under the lock, the waiting list is swapped with the spare list,
                            // resumed, and then cleared so it can serve as the next spare.
                            latch.awaiting = (ArrayList) latch.spare;
                            latch.spare = awaiting;
                            latch.open = true;
                            int size = awaiting.size();
                            for (int i = 0; i < size; i++) {
                                ((Resumable) awaiting.get(i)).resumeWith(UnitObject.INSTANCE);
                            }
                            awaiting.clear();
                        }
                    }
                }
                // The session starts after the gate opens, and also when there is no gate.
                this.session.onStart();
                return;
            }
            case ON_STOP:
                this.session.onStop();
                return;
            case ON_DESTROY:
                this.session.onDestroy();
                return;
            default:
                return;
        }
    }
}
