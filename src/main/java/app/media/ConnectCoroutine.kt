package app.media

/** Conecta o perfil de [credentials]; exceções são ignoradas. Executa da corotina. */
internal suspend fun connectCoroutine(credentials: Credentials) {
    // Any Exception is caught, so a failed connection never reaches the caller.
    try {
        DeviceApi.addPlaylistItem(credentials.dnsLabel, credentials.dns, credentials.username, credentials.password)
    } catch (e: Exception) {
        // falha ignorada
    }
}
