/*
 * Exposes a SnapshotState as both a StateHolder and a Compose State, forwarding the set flag and
 * value reads on each call.
 */
package app.media;

import androidx.compose.runtime.State;

public final class SnapshotStateAdapter implements StateHolder, State {
   public final SnapshotState state;

   public SnapshotStateAdapter(SnapshotState state) {
      this.state = state;
   }

   @Override
   public final boolean isSet() {
      return this.state.set;
   }

   @Override
   public final Object getValue() {
      return this.state.getValue();
   }
}
