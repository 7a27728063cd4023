/*
 * Holds app-wide session and screen state and posts a throttled JSON status report. reportStats
 * returns early when there is no device state or when less than 60 s has passed since the last
 * report. It then builds a payload from device identifiers, the session id, the screen and
 * playback info, sends it on the IO dispatcher and stores a non-null response as the current
 * notices. updateScreen records each screen change and may start a refresh job on the shared
 * main-thread scope. waitForCooldown suspends until the 60 s window has passed.
 */
package app.media

import android.app.ActivityManager
import android.os.Build
import android.os.SystemClock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import java.security.SecureRandom

object PlayerAnalytics {
    // Random session ID, regenerated on each app start
    val sessionId: String = run {
        val chars = "abcdefghijklmnopqrstuvwxyz0123456789"
        val rng = SecureRandom()
        // Each of the 24 characters is drawn independently from 36 lowercase letters and digits.
        String(CharArray(24) { chars[rng.nextInt(chars.length)] })
    }
    /**
     * With a SupervisorJob, one failed launched job does not cancel the others, and jobs start on
     * the main dispatcher.
     */
    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    // Last time we reported stats
    var lastReportTime = 0L

    var refreshJob: Job? = null

    var pollTicks = 0
    var pollJob: Job? = null

    @JvmField
    var screen = "other"

    var homeScreen = "home"

    var currentScreen: String? = null

    var currentTitle: String? = null

    fun scheduleRefresh() {
        // Refresh polling runs only while pollTicks is nonzero, and an active poll job is never
        // started twice.
        if (pollTicks == 0) return
        if (pollJob?.isActive == true) return
        pollJob = scope.launch(block = RefreshTask(2))
    }

    suspend fun reportStats() {
        if (DeviceApi.getDeviceState() == null) return
        val now = SystemClock.elapsedRealtime()
        // With lastReportTime 100000 and now 150000, the 50000 ms gap is under 60000 and the call
        // returns. A value of 0 means no report yet. The time is recorded before the request, so a
        // failed send still starts the cooldown.
        if (lastReportTime > 0 && (now - lastReportTime) < 60_000L) return
        lastReportTime = now

        val latestVersion = "0.1.17"
        val latestBuild = 36

        val screenName = if (currentScreen != null && screen == "player") "player" else screen
        val playingType = currentScreen
        // Playback details are sent only on the player screen with a known type; a missing title
        // becomes an empty string.
        val playingObj: JsonElement = if (playingType != null && screen == "player") {
            JsonObject(mapOf(
                "type" to JsonPrimitive(playingType),
                "title" to JsonPrimitive(currentTitle ?: "")
            ))
        } else {
            JsonNull
        }

        // Only the last ten seen notice ids, in snapshot order, are included.
        val noticeIds = NoticeRepository.seen.snapshot().ids.takeLast(10).map { JsonPrimitive(it) }
        val payload = buildJsonObject {
            put("mac", JsonPrimitive(DeviceApi.getMacAddress()))
            put("secret", JsonPrimitive(DeviceApi.getSecret()))
            put("session_id", JsonPrimitive(sessionId))
            put("screen", JsonPrimitive(screenName))
            put("playing", playingObj)
            put("app_version", JsonPrimitive(latestVersion))
            put("version_code", latestBuild)
            put("notices_seen", JsonArray(noticeIds))
        }

        // A null response leaves the current notices unchanged.
        val response = withContext(Dispatchers.IO, ReportTask(payload))
        if (response != null) {
            NoticeRepository.notices.value = response
        }
    }

    suspend fun waitForCooldown() {
        if (lastReportTime == 0L) return
        val elapsed = SystemClock.elapsedRealtime()
        // With lastReportTime 100000 and now 130000, it waits 30000 ms; a past deadline returns at
        // once.
        val remaining = lastReportTime + 60_000L - elapsed
        if (remaining > 0) delay(remaining)
    }

    fun updateScreen(name: String) {
        // An unchanged name skips both the process summary and refresh scheduling.
        if (name == screen) return
        screen = name
        val context = ContextHolder.appContext
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && context != null) {
            try {
                val mgr = context.getSystemService("activity") as? ActivityManager
                // The summary is the first 40 characters in UTF-8, and any failure is ignored.
                mgr?.setProcessStateSummary(name.take(40).toByteArray())
            } catch (e: Throwable) {}
        }
        scheduleRefresh()
    }

}
