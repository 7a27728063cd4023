package app.media

import kotlinx.coroutines.CoroutineScope

/** Executa [SessionPlan.emit] no escopo da corotina. Executa da corotina. */
internal suspend fun emitCoroutine(flow: SessionPlan, transform: SessionOptions, scope: CoroutineScope) {
    // The given scope is passed straight through to emit.
    flow.emit(scope, transform)
}
