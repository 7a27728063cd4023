package app.media

import android.app.ApplicationExitInfo
import app.tela.player.data.FavEntry
import app.tela.player.data.WatchEntry

/**
 * The app's list orders: 7 puts process exits oldest first, 22 puts My List newest added first, 23
 * puts the watch history most recently watched first.
 */
class SortKey(private val mode: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int = when (mode) {
        7 -> (a as ApplicationExitInfo).timestamp.compareTo((b as ApplicationExitInfo).timestamp)
        22 -> (b as FavEntry).addedAt.compareTo((a as FavEntry).addedAt)
        else -> (b as WatchEntry).updatedAt.compareTo((a as WatchEntry).updatedAt)
    }
}
