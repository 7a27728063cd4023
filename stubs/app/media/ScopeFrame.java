package app.media;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** Compose animation stand-in: one frame of a running animation, its value and whether it was cancelled. */
public final class ScopeFrame {
    public final MutableStateFlow<Object> valueState;
    public boolean cancelled;

    public ScopeFrame(Object value) {
        this.valueState = StateFlowKt.MutableStateFlow(value);
    }

    public void cancel() {
        cancelled = true;
    }
}
