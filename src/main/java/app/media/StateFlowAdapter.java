/*
 * Wraps a StateFlowImpl as a DataFlow. Value reads and collection pass straight to the delegate,
 * and collect always reports suspension afterwards. fuse returns this adapter when the requested
 * buffering is one a state flow already behaves like, and otherwise wraps it in a FusedFlow.
 */
package app.media;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.channels.BufferOverflow;

public final class StateFlowAdapter implements AnimatorScale, DataFlow, FusibleFlow {
   public final StateFlowImpl delegate;

   public StateFlowAdapter(final StateFlowImpl delegate) {
      this.delegate = delegate;
   }

   @Override
   public final Object getValue() {
      return this.delegate.getValue();
   }

   @Override
   public final Object collect(final ObserverScope collector, final Continuation completion) {
      this.delegate.collect(collector, completion);
      // COROUTINE_SUSPENDED is returned whatever delegate.collect returned.
      return CoroutineSingletons.COROUTINE_SUSPENDED;
   }

   @Override
   public final DataFlow fuse(final CoroutineContext2 context, int capacity, final BufferOverflow onBufferOverflow) {
      // These capacity and overflow combinations leave a state flow unchanged
      if ((capacity >= 0 && capacity < 2 || capacity == -2) && onBufferOverflow == BufferOverflow.DROP_OLDEST || (capacity == 0 || capacity == -3) && onBufferOverflow == BufferOverflow.SUSPEND) {
         // E.g. capacity 1 with DROP_OLDEST or capacity 0 with SUSPEND returns this; capacity 5
         // with SUSPEND falls through to a FusedFlow.
         return this;
      }

      return new FusedFlow(this, context, capacity, onBufferOverflow);
   }
}
