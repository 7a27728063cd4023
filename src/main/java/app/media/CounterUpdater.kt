package app.media

import app.media.EP
import app.media.OV
import app.media.iD

/** Moves [source] to the counter's value (failures ignored), then passes that value to [onUpdate]. */
internal class CounterUpdater(val counter: OV, val source: iD, val onUpdate: EP) {

    suspend fun run() {
        runCatching { iD.i(source, counter.c) }
        // Runs even when the move failed.
        onUpdate.l(counter.c)
    }

}
