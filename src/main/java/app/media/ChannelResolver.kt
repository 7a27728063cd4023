package app.media

import android.content.Context
import android.content.Intent
import app.tela.player.TelaApp
import com.tvbus.engine.TVService
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.TimeoutCancellationException

object ChannelResolver {
    /** Credenciais do motor TVCar (P2P) da conta atual. */
    @Volatile var tvCarCredentials: TvCarCredentials? = null

    /** Credenciais do motor P2P TVBus da conta atual. */
    @Volatile var tvBusCredentials: TvBusCredentials? = null

    /** Contexto da aplicação, usado pelos motores P2P. */
    @Volatile var appContext: TelaApp? = null

    init {
        SyncPrimitives.create(0)
    }

    /** Cache de URL P2P → URL local já resolvida. */
    private val streamCache = ConcurrentHashMap<String, String>()

    fun getStreamCache(): Map<String, String> = streamCache

    /** True se a URL é uma referência P2P que precisa ser traduzida pelo aplicativo. */
    @JvmStatic
    fun isP2pUrl(url: String): Boolean {
        // The scheme is compared case-insensitively. A URL without "://" has an empty scheme and
        // never matches.
        return StreamRepository.isP2pStreamUrl(url) ||
            url.substringBefore("://", "").lowercase() in setOf("tvcar", "tvcars", "tvbus")
    }

    /** Limpa tudo de uma conta anterior ao trocar de conta. */
    fun reset() {
        // The credentials and cache are cleared before the engines are stopped.
        streamCache.clear()
        tvCarCredentials = null
        tvBusCredentials = null
        // Desliga os motores P2P, pra não ficarem ligados na conta seguinte.
        MotorController.reset()
        val context: Context? = appContext
        // Drops the channel; the engine is set up again once its service is found stopped.
        LiveStreamManager.releaseSession()
        if (context != null) {
            // runCatching swallows a stopService failure.
            runCatching {
                context.applicationContext?.stopService(
                    Intent(context.applicationContext, TVService::class.java)
                )
            }
        }
    }

    /**
     * Traduz uma URL P2P para uma URL local que o player entende.
     *  - URLs do repositório P2P viram uma lista de candidatos, tentados em ordem.
     *  - "tvbus", "tvcar" e "tvcars" passam pelo motor P2P correspondente.
     *  - Qualquer outro esquema passa direto.
     */
    suspend fun resolveStream(originalUrl: String, preferSoftDecoder: Boolean): String {
        // Each repository candidate goes back through resolveStream, so a tvbus or tvcar candidate
        // uses its engine.
        if (StreamRepository.isP2pStreamUrl(originalUrl)) {
            val account = AccountSession.currentSession as? StreamRepository
                ?: error("Entre de novo na conta P2P.")
            val candidateUrls = account.resolveUri(originalUrl)
            // An empty candidate list fails before any attempt.
            if (candidateUrls.isEmpty()) error("Conteúdo indisponível agora.")
            var lastFailure: Exception? = null
            // The first successful candidate wins and is cached under the repository URL. Later
            // candidates run with preferSoftDecoder on.
            candidateUrls.forEachIndexed { candidateIndex, candidateUrl ->
                try {
                    // Do segundo candidato em diante, segue com preferSoftDecoder ligado.
                    val localCandidate = resolveStream(
                        originalUrl = candidateUrl,
                        preferSoftDecoder = preferSoftDecoder || candidateIndex > 0,
                    )
                    streamCache[originalUrl] = localCandidate
                    return localCandidate
                } catch (e: CancellationException) { throw e } catch (e: Exception) {
                    lastFailure = e
                }
            }
            // Only the last failure is rethrown. Earlier ones are dropped.
            throw lastFailure ?: IllegalStateException("Conteúdo indisponível agora.")
        }
        val scheme = originalUrl.substringBefore("://", "").lowercase()
        // These checks run for every direct URL, including each repository candidate.
        AccountSession.lastError?.let { error(it) }
        AccountSession.MODE_8
            .fetchStatusMessage(300_000L)
            ?.let { error(it) }
        // Bloqueia versões não oficiais do app.
        appContext?.let { app ->
            if (!PlayerHelper.installCheck.verifySignatures(app)) error(
                "Versão não oficial do app. Baixe a original em downloads.example"
            )
        }

        if (scheme == "tvbus") {
            // Sem o SDK TVBus no APK, a classe não existe.
            try { Class.forName("com.tvbus.engine.TVCore") } catch (e: Throwable) {
                throw IllegalStateException("Os canais ao vivo usam P2P (tvbus://) e o SDK TVBus ainda não está neste APK. Quando o fornecedor enviar, coloque-o em app/libs e gere o APK de novo.")
            }

            val tvbusCred = tvBusCredentials ?: error("Sem credenciais para o P2P. Saia e entre de novo.")
            val ctx = appContext ?: error("Contexto indisponível.")
            DebugLog.log(
                "App",
                "tvbus start",
                "auth=${tvbusCred.auth} user=${tvbusCred.user.take(3)}*** " +
                    "broker=${tvbusCred.broker} suffix=${tvbusCred.suffix}"
            )
            return try {
                LiveStreamManager.startLive(
                    app = ctx,
                    params = tvbusCred,
                    mediaUrl = originalUrl,
                    timeoutMs = if (preferSoftDecoder) 8_000L else 15_000L,
                )
            } catch (e: TimeoutCancellationException) {
                // Only timeouts are rewritten. Other engine failures propagate unchanged to the
                // candidate loop.
                throw IllegalStateException("Tempo esgotado ao conectar no canal (P2P).")
            }
        }

        if (scheme == "tvcar" || scheme == "tvcars") {
            // Sem o SDK TVCar no APK, a classe não existe.
            try { Class.forName("com.libtvcar.Libtvcar") } catch (e: Throwable) {
                throw IllegalStateException("Este conteúdo usa P2P (tvcar://) e o SDK TVCar não está neste APK. Coloque o libtvcar.aar em app/libs e gere o APK de novo.")
            }

            val tvcarCred = tvCarCredentials ?: error("Sem credenciais para o P2P. Saia e entre de novo.")
            return try {
                // The IllegalStateException thrown here is not caught by the TimeoutCancellationException
                // handler.
                val ctx = appContext ?: error("Contexto indisponível.")
                MotorController.start(
                    app = ctx,
                    clientToken = tvcarCred.auth,
                    login = tvcarCred.user,
                    password = tvcarCred.password,
                )
                MotorController.open(originalUrl) ?: error("Conteúdo indisponível agora.")
            } catch (e: TimeoutCancellationException) {
                throw IllegalStateException("Tempo esgotado ao conectar na rede P2P.")
            }
        }

        // Direct URLs are returned unchanged and not cached.
        return originalUrl  // qualquer outro esquema: passa direto
    }

}
