package app.media

/** Conecta o perfil de [credentials]; exceções são ignoradas. Executa da corotina. */
internal suspend fun connectCoroutine(credentials: Credentials) {
    // Any Exception is caught, so a failed connection never reaches the caller.
    try {
        ProfileConnector.connect(credentials.server, credentials.label, credentials.user, credentials.epg)
    } catch (e: Exception) {
        // falha ignorada
    }
}
