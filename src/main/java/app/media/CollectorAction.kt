package app.media

import kotlinx.coroutines.CoroutineScope

/** Bloco de corrotina que entrega [action] ao [collector]. */
fun runCollectorAction(collector: ActionCollector, action: CollectorAction): suspend CoroutineScope.() -> Unit = {
    collector.collect(action)
}
