// Compose stand-in: The interaction source a clickable reports to; none of the screens reads it back.
package app.media;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class InteractionTracker {
    /** The interactions reported, as a flow that a ripple node collects. */
    public final MutableSharedFlow<UiInteraction> interactions = SharedFlowKt.MutableSharedFlow(0, 16, BufferOverflow.DROP_OLDEST);
}
