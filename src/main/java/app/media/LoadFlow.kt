/*
 * Pumps a Float upstream into a MutableSharedFlow under a SharingStarted strategy. Eagerly and
 * Lazily are matched by identity and, once started, collect until the caller's coroutine ends. Any
 * other strategy is driven by its command flow, deduplicated with distinctUntilChanged.
 */
package app.media

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first

/**
 * Liga [upstream] a [shared] conforme [sharingStarted]: Eagerly coleta já,
 * Lazily espera o primeiro assinante e as demais seguem os comandos da estratégia.
 */
internal suspend fun loadFlow(
    sharingStarted: SharingStarted,
    upstream: Flow<Float>,
    shared: MutableSharedFlow<Float>,
    defaultValue: Float?
) {
    when {
        sharingStarted === SharingStarted.Eagerly -> upstream.collect(shared)
        sharingStarted === SharingStarted.Lazily -> {
            // Suspends until at least one subscriber appears. After that, upstream is collected
            // with no stop, even if every subscriber leaves.
            shared.subscriptionCount.first { it > 0 }
            upstream.collect(shared)
        }
        else -> sharingStarted.command(shared.subscriptionCount)
            .distinctUntilChanged()
            .collectLatest { command ->
                if (command == SharingCommand.START) upstream.collect(shared)
                else if (command == SharingCommand.STOP_AND_RESET_REPLAY_CACHE) {
                    // collectLatest cancels the running upstream collection whenever a new command
                    // arrives, so STOP halts upstream just by arriving. The reset command also
                    // emits defaultValue when one is given, and otherwise clears the replay cache.
                    if (defaultValue != null) shared.tryEmit(defaultValue) else shared.resetReplayCache()
                }
            }
    }
}
