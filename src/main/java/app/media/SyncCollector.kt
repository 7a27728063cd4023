/*
 * Collects from the activity holder until it ends, fails or is cancelled. Either way, the press is
 * then released from the node's active presses and ScopeFactory.close is called on the node.
 */
package app.media

import kotlinx.coroutines.CoroutineScope

class SyncCollector(
    private val source: ActivityHolder,
    private val context: IndicationNode,
    private val config: PressStart,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            source.collect()
        } finally {
            context.activePresses.release(config)
            ScopeFactory.close(context)
        }
    }
}
