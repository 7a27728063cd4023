/*
 * Runs a six-step network diagnostic and writes each step's progress into a shared step log while
 * it runs. The steps cover the connection, internet access, DNS, server login, download speed with
 * latency, and a live stream download. Each step first stores a Running entry and then its final
 * StepResult at the same index through NetworkTestUi.updateStepResult, so indices 0 to 5 must
 * match the order of NetworkTestUi.getDefaultSteps. isRunning is true for the whole run.
 * NetCheckRunner exposes the run as a suspend function that takes a CoroutineScope.
 */
package app.media

import android.content.Context
import app.fluxoplay.tv.R
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * The 6-step diagnostic run. It mutates the step log in place so that each
 * step's progress is visible while the run goes on.
 */
internal suspend fun runNetCheck(
    steps: HiddenKeySet<NetworkStep>,
    context: Context,
    isRunning: MutableState<Boolean>,
) {
    // The log is cleared and refilled with the default steps, so a repeated run starts from fresh
    // entries instead of adding new ones after the old results.
    steps.clear()
    steps.addAll(NetworkTestUi.getDefaultSteps())
    // This is set before the try block, and the finally block below resets it on every exit path.
    isRunning.value = true
    try {
        NetworkTestUi.updateStepResult(
            steps, 0, StepResult(StepStatus.Running, AppUtils.getString(R.string.set_net_checking))
        )
        NetworkTestUi.updateStepResult(
            steps, 0, NetworkDiagnostics.describeConnection(context.applicationContext)
        )
        // The step 4 slow-speed hint depends on this flag: one text for Wi-Fi and another for
        // every other connection type.
        val isWifi = NetworkDiagnostics.connectionType(context.applicationContext) == "wifi"

        NetworkTestUi.updateStepResult(
            steps, 1, StepResult(StepStatus.Running, AppUtils.getString(R.string.set_net_checking))
        )
        NetworkTestUi.updateStepResult(steps, 1, NetworkDiagnostics.checkInternet())

        NetworkTestUi.updateStepResult(
            steps, 2, StepResult(StepStatus.Running, AppUtils.getString(R.string.set_net_finding_server))
        )
        NetworkTestUi.updateStepResult(steps, 2, NetworkDiagnostics.checkDns())

        NetworkTestUi.updateStepResult(
            steps, 3, StepResult(StepStatus.Running, AppUtils.getString(R.string.set_net_logging_in))
        )
        val serverResult = NetworkDiagnostics.checkServer()
        val session = AppState.currentSession
        // This is empty when there is no session, account or dns value, and then nothing is
        // appended to the server message.
        val url = session?.account?.dns?.let { NetworkDiagnostics.maskUrl(it) } ?: ""
        // The server address is appended only when there is one and the step was not skipped. For
        // example, message "OK" becomes "OK · " followed by the value maskUrl returned.
        val serverFinal = if (url.isNotEmpty() && serverResult.verdict != StepStatus.Skip) {
            serverResult.copy(message = serverResult.message + " · " + url)
        } else {
            serverResult
        }
        NetworkTestUi.updateStepResult(steps, 3, serverFinal)

        NetworkTestUi.updateStepResult(
            steps, 4, StepResult(StepStatus.Running, AppUtils.getString(R.string.set_net_measuring_latency))
        )
        val samples = NetworkDiagnostics.measureSamples()
        // This is empty when measureSamples returns null. Otherwise it starts with a space, so it
        // can be appended directly to the progress and verdict texts.
        val pingText = samples?.let {
            " " + AppUtils.getString(R.string.set_net_ping, EpgFormatter.formatDuration(it.toLong()))
        } ?: ""

        // During the download, each progress callback overwrites step 4 with a Running result
        // whose text is the progress followed by the ping text.
        val speedResult = try {
            val mbps = NetworkDiagnostics.measureSpeed(
                Constants.server + "/__down?bytes=25000000",
                8000L
            ) { progress ->
                NetworkTestUi.updateStepResult(steps, 4, StepResult(StepStatus.Running, "$progress$pingText"))
            }
            val verdict = NetworkDiagnostics.formatOneDecimal(mbps) + " Mbps — " +
                    NetworkDiagnostics.speedVerdict(mbps) + pingText
            // Speeds below 5.0 give Warn and exactly 5.0 gives Ok. For example, 3.2 Mbps gives
            // Warn with the Wi-Fi or other hint chosen by isWifi.
            if (mbps < 5.0) {
                StepResult(
                    StepStatus.Warn, verdict, AppUtils.getString(
                        if (isWifi) R.string.set_net_slow_wifi else R.string.set_net_slow_other
                    )
                )
            } else {
                StepResult(StepStatus.Ok, verdict)
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so a cancelled run ends, rather than being caught below and
            // shown as a failed measurement.
            throw e
        } catch (e: Exception) {
            StepResult(
                StepStatus.Fail,
                AppUtils.getString(R.string.set_net_cant_measure),
                AppUtils.getString(R.string.set_net_speed_fail_hint)
            )
        }
        NetworkTestUi.updateStepResult(steps, 4, speedResult)

        val liveSession = AppState.currentSession
        val entry = AppSettings.findLiveEntry()
        // Step 5 is skipped with a hint when there is no current session or no live entry to
        // download.
        if (liveSession == null || entry == null) {
            NetworkTestUi.updateStepResult(
                steps, 5, StepResult(
                    StepStatus.Skip, AppUtils.getString(R.string.set_net_no_live),
                    AppUtils.getString(R.string.set_net_no_live_hint)
                )
            )
        } else {
            AppState.clearCachedResult()
            val errorResult = AppState.MODE_8.getOrRefreshCache()
            // A non-null result here skips the stream download and shows the screens-full message
            // instead.
            if (errorResult != null) {
                NetworkTestUi.updateStepResult(
                    steps, 5, StepResult(
                        StepStatus.Skip,
                        AppUtils.getString(R.string.set_net_screens_full_skip),
                        AppUtils.getString(R.string.set_nc_screens_full_hint)
                    )
                )
            } else {
                NetworkTestUi.updateStepResult(
                    steps, 5,
                    StepResult(
                        StepStatus.Running,
                        AppUtils.getString(R.string.set_net_downloading, entry.title)
                    )
                )
                val streamResult = try {
                    val url = liveSession.getLiveUrl(entry.streamId, "ts")
                    val mbps = NetworkDiagnostics.measureSpeed(url, 6000L) { progress ->
                        NetworkTestUi.updateStepResult(
                            steps, 5, StepResult(StepStatus.Running, "\"" + entry.title + "\": " + progress)
                        )
                    }
                    val title = "\"" + entry.title + "\": " + NetworkDiagnostics.formatOneDecimal(mbps) + " Mbps"
                    // The branches are checked in order. For example, 0 Mbps gives Fail (no
                    // video), 1.2 gives Warn (server slow), and 1.5 or more gives Ok.
                    when {
                        mbps <= 0 -> StepResult(
                            StepStatus.Fail,
                            AppUtils.getString(R.string.set_net_no_video),
                            AppUtils.getString(R.string.set_net_try_other_hint)
                        )
                        mbps < 1.5 -> StepResult(
                            StepStatus.Warn, AppUtils.getString(R.string.set_net_server_slow, title),
                            AppUtils.getString(R.string.set_net_server_slow_hint)
                        )
                        else -> StepResult(StepStatus.Ok, AppUtils.getString(R.string.set_net_server_ok, title))
                    }
                } catch (e: CancellationException) {
                    throw e
                } catch (e: HttpStatusException) {
                    // These four status codes get the refused message and hint. Any other code is
                    // shown through EpgFormatter.formatCode with the try-other hint.
                    if (e.code == 401 || e.code == 403 || e.code == 429 || e.code == 509) {
                        StepResult(
                            StepStatus.Fail,
                            AppUtils.getString(R.string.set_net_refused),
                            AppUtils.getString(R.string.set_net_refused_hint)
                        )
                    } else {
                        StepResult(
                            StepStatus.Fail, AppUtils.getString(
                                R.string.set_net_http_error, EpgFormatter.formatCode(e.code)
                            ),
                            AppUtils.getString(R.string.set_net_try_other_hint)
                        )
                    }
                } catch (e: IOException) {
                    // IOExceptions that reach this catch show their text through
                    // AppState.describeError and suggest a retry.
                    StepResult(
                        StepStatus.Fail, AppState.describeError(e),
                        AppUtils.getString(R.string.set_net_retry_hint)
                    )
                } catch (e: Exception) {
                    StepResult(
                        StepStatus.Fail,
                        AppUtils.getString(R.string.set_net_cant_measure),
                        AppUtils.getString(R.string.set_net_retry)
                    )
                }
                NetworkTestUi.updateStepResult(steps, 5, streamResult)
            }
        }
    } finally {
        // Steps 0 to 3 have no catch of their own, so an exception there ends the run. This reset
        // still clears the running flag in that case and on cancellation.
        isRunning.value = false
    }
}

/** The screen's effect: one run of the checks, started again when the retry counter changes. */
class NetCheckRunner(
    private val steps: HiddenKeySet<NetworkStep>,
    private val context: Context,
    private val isRunning: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is not used. The check runs directly in the calling coroutine.
     */
    override suspend fun invoke(scope: CoroutineScope) = runNetCheck(steps, context, isRunning)
}
