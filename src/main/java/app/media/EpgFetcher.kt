/*
 * Loads a channel's short EPG after a delay, cached per channel and time window.
 */
package app.media

import kotlinx.coroutines.delay

class EpgFetcher(private val repository: AccountViewModel, private val channel: Channel, private val scope: ContentSource, private val variant: Int) {

    suspend fun fetch(): Any? {
        // Variant 0 waits 150 ms, any other variant 400 ms.
        delay(if (variant == 0) 150L else 400L)
        // The key changes every 300,000 ms: at 1,000,000 ms the bucket is 3, and at 1,500,000 ms
        // it is 5.
        return MemoCache.getOrLoad("epgfull:" + channel.id + ":" + System.currentTimeMillis() / 300_000) { scope.getShortEpg(channel.id) }
    }
}
