/*
 * Drives the libtvcar P2P engine through one shared object: start initializes it with credentials
 * and waits for onInited, open requests a stream and waits for the URL from onPrepared, and reset
 * tears everything down. Engine callbacks reach onEvent through engineListener, which completes or
 * fails the CompletableDeferred held in initedChannel or playChannel. Volatile fields carry state
 * between the waiting coroutines and the callback thread.
 */
package app.media

import app.tela.player.TelaApp

import com.libtvcar.Libtvcar
import com.libtvcar.Listener

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

import org.json.JSONObject

/**
 * Cliente do motor P2P TVCar (libtvcar): inicialização, abertura de streams e tratamento dos eventos do motor.
 */
object MotorController
{
    /** Mensagens para os códigos `errno` conhecidos retornados pelo motor TVCar. */
    val p2pErrorMessages: Map<Int, String> = mapOf(
        -101 to "Falha ao abrir a porta local",
        -113 to "Broker P2P indisponível",
        -130 to "Endereço tvcar inválido",
        -203 to "Erro no serviço de autenticação",
        -205 to "Conta inválida",
        -210 to "Esta conta está em uso em outro aparelho",
        -500 to "Erro desconhecido",
        -581 to "Erro ao ler o conteúdo",
        -582 to "Erro ao ler o conteúdo"
    )

    // SupervisorJob keeps one failed child from cancelling the other coroutines in this scope.
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** Receptor de eventos do motor: repassa cada evento a [onEvent]. */
    private val engineListener = object : Listener {
        override fun onInited(result: String?) = onEvent("onInited", result)
        override fun onStart(result: String?) = onEvent("onStart", result)
        override fun onPrepared(result: String?) = onEvent("onPrepared", result)
        override fun onInfo(result: String?) = onEvent("onInfo", result)
        override fun onStop(result: String?) = onEvent("onStop", result)
        override fun onQuit(result: String?) = onEvent("onQuit", result)
    }

    @JvmStatic
    fun onEvent(event: String, data: String?) {
        DebugLog.log("TVCar", event, data)
        // Missing or malformed payloads become an empty object, so errno reads as 0 and the event
        // counts as success.
        val json = try {
            JSONObject(data ?: "{}")
        } catch (_: Throwable) {
            JSONObject()
        }
        val errno = json.optInt("errno", 0)
        // Only non-zero codes overwrite lastErrno, so a later successful event does not hide an
        // earlier error.
        if (errno != 0) lastErrno = errno
        when (event) {
            "onInited" -> {
                val c = initedChannel
                if (c != null) {
                    if (errno == 0) c.complete(Unit)
                    else c.completeExceptionally(IllegalStateException(errorMessage(errno, json)))
                }
            }
            "onPrepared" -> {
                // open sets started to false, so an onPrepared arriving before this stream's
                // matching onStart is ignored.
                if (started) {
                    val url = json.optString("url")
                    if (errno == 0 && url.isNotBlank()) playChannel?.complete(url)
                    else playChannel?.completeExceptionally(IllegalStateException(errorMessage(errno, json)))
                }
            }
            "onStart" -> {
                val path = json.optString("url")
                val expected = currentUrl
                // Paths match loosely: blank on either side, equal, or one ending with the other,
                // e.g. expected "abc" and reported "host/abc".
                if (path.isBlank() || expected == null || expected.isBlank() || path == expected ||
                    path.endsWith(expected) || expected.endsWith(path)
                ) {
                    started = true
                }
                // An onStart error fails the pending open even when the path did not match.
                if (errno != 0) playChannel?.completeExceptionally(IllegalStateException(errorMessage(errno, json)))
            }
            "onStop" -> {
                if (started && errno != 0) playChannel?.completeExceptionally(IllegalStateException(errorMessage(errno, json)))
            }
            "onQuit" -> downloadRate.value = null
            "onInfo" -> {
                val rate = json.optString("download_rate").toLongOrNull()
                if (rate != null) downloadRate.value = rate
            }
        }
    }

    private fun errorMessage(errno: Int, json: JSONObject): String {
        // Known codes use the table, others the engine's message or a generic text; e.g. errno
        // -205 gives "Conta inválida (código -205)".
        val message = p2pErrorMessages[errno] ?: json.optString("message").ifBlank { "Erro P2P" }
        return "$message (código $errno)"
    }

    fun reset() {
        // Cancelling the deferreds ends any start or open still awaiting them with a cancellation.
        prepareJob?.cancel()
        prepareJob = null
        playChannel?.cancel()
        playChannel = null
        initedChannel?.cancel()
        initedChannel = null
        pendingKey = null
        downloadRate.value = null
        // A failing release is swallowed so it cannot propagate out of reset.
        runCatching { Libtvcar.release() }
    }

    @Volatile
    var lastErrno: Int = 0
        internal set
    @Volatile
    private var initedChannel: CompletableDeferred<Unit>? = null
    @Volatile
    private var pendingKey: String? = null
    @Volatile
    private var playChannel: CompletableDeferred<String?>? = null
    @Volatile
    private var prepareJob: Job? = null
    @Volatile
    private var currentUrl: String? = null
    @Volatile
    private var started: Boolean = false

    val downloadRate = MutableStateFlow<Long?>(null)

    /** O stream entregue ao player, até ele o soltar em [releaseSession]; e o motor iniciado. */
    val currentSession: Any? get() = playChannel
    val engine: Any? get() = initedChannel

    fun close() = reset()

    /** O player saiu do canal: o motor fica livre para o [idleMotorStopper]. */
    fun releaseSession() {
        // Only the stream deferred is dropped; the engine stays initialized.
        playChannel?.cancel()
        playChannel = null
    }

    /** Inicializa o libtvcar com as credenciais e aguarda o evento onInited. Falha lança. */
    suspend fun start(app: TelaApp, login: String, password: String, clientToken: String) {
        // Same credentials reuse the pending or finished initialization; different ones reset the
        // engine first.
        val key = "$login|$password"
        val current = initedChannel
        if (current != null) {
            if (pendingKey == key) {
                // Waits up to 25 seconds; if that earlier initialization failed, its failure is
                // rethrown here too.
                withTimeout(25000) { current.await() }
                return
            } else {
                reset()
            }
        }
        val completer = CompletableDeferred<Unit>()
        // The deferred is installed before prepareStream runs, so an onInited delivered during
        // that call finds it.
        initedChannel = completer
        pendingKey = key
        Libtvcar.setListener(engineListener)
        try {
            withContext(Dispatchers.IO) { Libtvcar.prepareStream(login, password, clientToken, app) }
            withTimeout(25000) { completer.await() }
        } catch (e: Exception) {
            // Clearing state on a failed prepare, a failure or a timeout lets the next start call
            // prepareStream again.
            initedChannel = null
            pendingKey = null
            throw e
        }
    }

    /** Abre um stream e aguarda a URL entregue pelo evento onPrepared. */
    suspend fun open(refId: String): String? {
        // A new open replaces the previous stream's deferred, cancelling any caller still waiting
        // on it.
        prepareJob?.cancel()
        prepareJob = null
        val completer = CompletableDeferred<String?>()
        playChannel?.cancel()
        playChannel = completer
        downloadRate.value = null
        currentUrl = refId
        started = false
        // Cleared so that an error recorded here comes from this stream's events.
        lastErrno = 0
        withContext(Dispatchers.IO) { Libtvcar.openStream(refId) }
        // Waits up to 45 seconds for onPrepared; a timeout throws TimeoutCancellationException.
        return withTimeout(45000) { completer.await() }
    }
}
