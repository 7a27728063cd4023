package app.media

/** Executa [EngineOwner.stop]. Executa da corotina. */
internal suspend fun stopCoroutine(owner: EngineOwner) {
    // Exceptions thrown by stop propagate to the calling coroutine.
    owner.stop()
}
