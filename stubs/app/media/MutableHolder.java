package app.media;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** Compose animation stand-in: an animation's state, holding its current value. */
public final class MutableHolder {
    public final MutableStateFlow<Object> valueState;

    public MutableHolder(Object value) {
        this.valueState = StateFlowKt.MutableStateFlow(value);
    }
}
