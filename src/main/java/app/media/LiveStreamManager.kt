package app.media

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import app.tela.player.TelaApp
import com.tvbus.engine.TVCore
import com.tvbus.engine.TVListener
import com.tvbus.engine.TVService
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.withTimeoutOrNull
import org.json.JSONObject

/**
 * Motor P2P que fica vivo entre trocas de canal: liga uma vez, e cada
 * troca de canal só inicia um novo stream. O motor só é religado quando o
 * serviço de sistema foi encerrado ou o motor saiu (onQuit).
 */
object LiveStreamManager {
    /** Executor único: as operações no motor nativo não correm em paralelo. */
    private val executor: ExecutorService = Executors.newSingleThreadExecutor { runnable -> Thread(runnable, "tvbus-engine") }
    /**
     * Runs on the single engine thread, so tv.start here and the stop queued by reset never
     * overlap and keep their order.
     */
    private val engineScope = executor.asCoroutineDispatcher()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    /** Último status P2P publicado e último hls_last_conn do motor. */
    val statusFlow = MutableStateFlow<String?>(null)
    val errorCode = MutableStateFlow(0)

    @Volatile private var engineRunning = false
    /** Confirmação do login no P2P (onInited). */
    @Volatile private var engineSession: CompletableDeferred<Unit>? = null
    /** Sessão da recepção do canal: completa com a url entregue em onPrepared. */
    @Volatile private var playbackSession: CompletableDeferred<String>? = null
    /** Endereço do canal pedido, comparado ao endereço de onStart. */
    @Volatile private var currentChannel: String? = null
    /** O canal atual já recebeu onStart? onStop e onPrepared só contam depois dele. */
    @Volatile private var started = false
    /** Tarefa lançada por [releaseSession]; cancelada quando um novo canal é pedido. */
    @Volatile private var pendingJob: Job? = null

    /** Receptor de eventos do motor: repassa cada evento a [onEvent]. */
    private val engineListener = object : TVListener {
        override fun onInited(result: String?) {
            onEvent("onInited", result)
        }

        override fun onStart(result: String?) {
            onEvent("onStart", result)
        }

        override fun onPrepared(result: String?) {
            onEvent("onPrepared", result)
        }

        override fun onInfo(result: String?) {
            onEvent("onInfo", result)
        }

        override fun onStop(result: String?) {
            onEvent("onStop", result)
        }

        override fun onQuit(result: String?) {
            onEvent("onQuit", result)
        }
    }

    @JvmStatic
    fun onEvent(mid: String, info: String?) {
        if (mid == "onInfo") {
            // Unparseable onInfo JSON is dropped and the last published status stays.
            val trend = runCatching { JSONObject(info ?: "{}") }.getOrNull() ?: return
            // The rate is multiplied by 8 and divided by 1,000,000, so a download_rate of
            // 1,250,000 shows as "P2P 10.0 Mbps".
            statusFlow.value = "P2P ${"%.1f".format(trend.optLong("download_rate", 0) * 8 / 1_000_000.0)} Mbps" +
                " · buffer ${trend.optInt("buffer", 0)}%"
            errorCode.value = trend.optInt("hls_last_conn", 0)
            return
        }
        // Other events fall back to an empty object, so a missing or bad payload still reaches the
        // when below.
        val json = runCatching { JSONObject(info ?: "{}") }.getOrDefault(JSONObject())
        // Primeiro código diferente de zero em "errno" ou "tvcore".
        val code = listOf("errno", "tvcore").firstNotNullOfOrNull { key ->
            json.optString(key).toIntOrNull()?.takeIf { it != 0 }
        }
        DebugLog.log("TVBus", mid, if (code != null) info + errorSuffix(code) else info)
        when (mid) {
            "onInited" -> {
                // O código vem em "tvcore" ou, na falta dele, em "errno".
                val err = if (json.has("tvcore")) json.optInt("tvcore", 0)
                    else if (json.has("errno")) json.optInt("errno", 0)
                    else 0
                // A null session makes this a no-op, so an onInited arriving after startEngine
                // cleared it changes nothing.
                if (err == 0) engineSession?.complete(Unit)
                else engineSession?.completeExceptionally(
                    IllegalStateException("P2P ao vivo: falha ao autenticar (código $err${errorSuffix(err)})")
                )
            }
            "onStart" -> {
                // Um onStart com endereço de outro canal não marca o canal atual como iniciado.
                val address = json.optString("address")
                val wanted = currentChannel
                // It counts as an echo only when both addresses are non-blank and neither contains
                // the other. A blank address, or no requested channel, marks the channel as
                // started.
                val isTrendEcho = !address.isNullOrBlank()
                    && !wanted.isNullOrBlank()
                    && address != wanted
                    && !address.contains(wanted)
                    && !wanted.contains(address)
                if (!isTrendEcho) started = true
            }
            "onStop" -> {
                // An onStop before this channel's onStart is ignored, such as one caused by the
                // stop queued in reset.
                if (started) {
                    currentUrl = null
                    currentStreamUrl = null
                    val code = json.optInt("errno", 0)
                    // Só errno negativo encerra a sessão com erro.
                    if (code < 0) {
                        // A zero or positive errno clears the reuse fields but leaves the session
                        // waiting until startLive times out.
                        playbackSession?.completeExceptionally(
                            IllegalStateException("P2P ao vivo: canal parou (código $code${errorSuffix(code)})")
                        )
                    }
                }
            }
            "onPrepared" -> {
                // A recepção subiu: entrega a primeira url http da transmissão.
                if (started) {
                    // Key order sets priority: hls, then http, then url. optString gives "" for a
                    // missing key, and startsWith drops it.
                    val url = listOf("hls", "http", "url")
                        .map { json.optString(it) }
                        .firstOrNull { it.startsWith("http") }
                    if (url != null) playbackSession?.complete(url)
                }
            }
            "onQuit" -> {
                // Fails the waiting startLive at once instead of letting it run to its timeout.
                playbackSession?.completeExceptionally(
                    IllegalStateException("P2P ao vivo: motor reiniciando")
                )
                // O motor saiu: o próximo canal precisa configurá-lo de novo.
                restartEngine("onQuit")
            }
        }
    }

    /** Sufixo ` – mensagem` quando o tvcore tem descrição pro código. */
    private fun errorSuffix(code: Int): String =
        runCatching { TVCore.getInstance()?.err2String(code) }.getOrNull()
            ?.takeIf { it.isNotBlank() }?.let { " – $it" }.orEmpty()

    /** Canal e url do stream que está tocando, para reaproveitar o mesmo canal. */
    @Volatile private var currentUrl: String? = null
    @Volatile private var currentStreamUrl: String? = null

    /**
     * Marca o motor como parado, para que o próximo [startEngine] o configure
     * de novo, e limpa o canal e o status publicados.
     */
    private fun restartEngine(reason: String) {
        // Returns early when already stopped, so repeated onQuit or timeouts log and clear only
        // once.
        if (!engineRunning) return
        DebugLog.log("TVBus", "religando", reason)
        engineRunning = false
        engineSession = null
        currentUrl = null
        currentStreamUrl = null
        statusFlow.value = null
        errorCode.value = 0
    }

    /**
     * Encerra a sessão do canal atual e lança o [reset] do canal; um novo
     * [startLive] cancela essa tarefa.
     */
    fun releaseSession() {
        // A startLive still awaiting this session gets a CancellationException.
        playbackSession?.cancel()
        playbackSession = null
        pendingJob?.cancel()
        // Cancelling this job only prevents reset if it has not run yet. reset itself does not
        // suspend.
        pendingJob = scope.launch {
            reset()
        }
    }

    /**
     * Limpa o status e o canal atual e, com o motor ligado, para o stream na
     * thread do motor. O motor continua ligado.
     */
    fun reset() {
        statusFlow.value = null
        errorCode.value = 0
        currentUrl = null
        currentStreamUrl = null
        if (engineRunning) {
            // Only queued while the engine is marked running. Before the first startEngine there
            // is nothing to stop.
            executor.execute { runCatching { TVCore.getInstance()?.stop() } }
        }
    }

    private suspend fun startEngine(app: TelaApp, params: TvBusCredentials): TVCore {
        val core = withContext(Dispatchers.IO) {
            runCatching { TVCore.getInstance() }.getOrNull()
        } ?: throw IllegalStateException("O motor P2P ao vivo não iniciou neste aparelho.")
        // O sistema pode encerrar o serviço do motor em segundo plano; nesse
        // caso o motor é configurado de novo abaixo.
        if (engineRunning) {
            val ctx = app.applicationContext
            val alive = runCatching {
                (ctx.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager)
                    .getRunningServices(Int.MAX_VALUE).any {
                        it.service.className == TVService::class.java.name && it.service.packageName == ctx.packageName
                    }
            }.getOrDefault(true)
            if (!alive) restartEngine("o sistema encerrou o motor (app ficou em segundo plano)")
        }
        if (!engineRunning) {
            // Created before the listener and the service start, so an early onInited finds it to
            // complete.
            engineSession = CompletableDeferred()
            core.setTVListener(engineListener)
            DebugLog.log("TVBus", "versão", runCatching { core.version }.getOrNull().orEmpty())
            core.setAuthUrl(params.auth)
            core.setUsername(params.user)
            core.setPassword(params.password)
            params.broker?.takeIf(String::isNotBlank)?.let(core::setMKBroker)
            params.suffix.takeIf(String::isNotBlank)?.let(core::setDomainSuffix)
            app.applicationContext.startService(Intent(app.applicationContext, TVService::class.java))
            engineRunning = true
        }
        // Null when an earlier call already waited, so the wait happens once per engine start.
        val waiter = engineSession ?: return core
        // Espera até 8 s pela confirmação do login (onInited).
        if (!waiter.isCompleted) {
            // A timeout lets startup continue unconfirmed, but a failed login makes await throw
            // out of startLive.
            withTimeoutOrNull(8000) { waiter.await() }
        }
        engineSession = null
        return core
    }

    /**
     * Toca o canal [mediaUrl] e devolve a url do stream. O mesmo canal com
     * url válida é reaproveitado sem reiniciar.
     */
    suspend fun startLive(app: TelaApp, params: TvBusCredentials, mediaUrl: String, timeoutMs: Long): String {
        pendingJob?.cancel()
        pendingJob = null
        val live = currentStreamUrl
        // Reuse needs both the same channel and a delivered stream url. onStop, reset and
        // restartEngine clear both.
        if (mediaUrl == currentUrl && live != null) {
            DebugLog.log("TVBus", "reaproveitado", "mesmo canal, sem reiniciar")
            return live
        }

        val tv = startEngine(app, params)
        val session = CompletableDeferred<String>()
        // Any older caller still awaiting its session gets a CancellationException.
        playbackSession?.cancel()
        playbackSession = session
        currentUrl = null
        currentStreamUrl = null
        currentChannel = mediaUrl
        // Cleared before tv.start, so onStop and onPrepared from the previous channel are ignored.
        started = false
        errorCode.value = 0
        withContext(engineScope) {
            tv.start(mediaUrl)
        }
        return try {
            // Only the timeout is caught. Errors from onStop or onQuit propagate without touching
            // the engine.
            withTimeout(timeoutMs) { session.await() }
                .also {
                    currentUrl = mediaUrl
                    currentStreamUrl = it
                }
        } catch (e: TimeoutCancellationException) {
            // Sem nenhum onStart, o motor não respondeu: religa e para o serviço.
            if (!started) {
                restartEngine("motor sem resposta")
                runCatching {
                    app.applicationContext.stopService(Intent(app.applicationContext, TVService::class.java))
                }
            }
            throw e
        }
    }
}
