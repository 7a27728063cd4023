package app.media

import android.util.Log

/** Log of the P2P engines' events, one line per event under the engine's tag. */
object DebugLog {
    fun log(tag: String, event: String, detail: String?) {
        Log.i(tag, if (detail.isNullOrEmpty()) event else "$event: $detail")
    }
}
