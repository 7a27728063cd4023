package app.tela.player

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.media.AppSettings
import app.media.aN
import app.media.bN
import app.media.ChannelResolver
import app.media.ContextHolder
import app.media.CrashReporter2
import app.media.DelayKt
import app.media.DeviceApi
import app.media.fA
import app.media.GateChecker
import app.media.HttpClient
import app.media.HttpClientBuilder
import app.media.LocaleHelper
import app.media.MultiProviderDns
import app.media.PlayerAnalytics
import app.media.RemoteConfig
import app.media.RequestLogQueue
import app.media.RetrofitClient
import app.tela.player.p2p.KeepAliveService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * The application: hands its context to the parts that read one from the start, installs the
 * crash handler, polls the stats report while an activity is started and starts the remote config
 * and the integrity gate in the background.
 */
class TelaApp : Application() {
    override fun onCreate() {
        super.onCreate()
        LocaleHelper.initLocale(this)
        KeepAliveService.appContext = this
        AppSettings.prefs = getSharedPreferences("tela", MODE_PRIVATE)
        DeviceApi.appContext = this
        ChannelResolver.appContext = this
        CrashReporter2.appContext = this
        RequestLogQueue.prefs = getSharedPreferences("tp_playback", MODE_PRIVATE)
        ContextHolder.appContext = this
        DelayKt.client = HttpClient(HttpClientBuilder(RetrofitClient.client))
        fA.z = MultiProviderDns(bN(aN(RetrofitClient.client)))
        // A crash is queued for the next upload, then handed on to the handler there was before.
        val previous = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { thread, e ->
            runCatching { CrashReporter2.recordThrowable(e) }
            previous?.uncaughtException(thread, e)
        }
        CrashReporter2.recordProcessExits()
        // The stats report, which brings the backend's notices, polls while an activity is started.
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityStarted(activity: Activity) {
                PlayerAnalytics.pollTicks++
                PlayerAnalytics.scheduleRefresh()
            }

            override fun onActivityStopped(activity: Activity) {
                PlayerAnalytics.pollTicks--
            }

            override fun onActivityCreated(activity: Activity, state: Bundle?) = Unit
            override fun onActivityResumed(activity: Activity) = Unit
            override fun onActivityPaused(activity: Activity) = Unit
            override fun onActivitySaveInstanceState(activity: Activity, state: Bundle) = Unit
            override fun onActivityDestroyed(activity: Activity) = Unit
        })
        // The choices the settings and parental screens save are read back, so they outlast a restart.
        with(AppSettings.prefs) {
            getString("dns_mode", null)?.let { AppSettings.setDnsMode(it) }
            AppSettings.guideOffsetHours.value = getInt("guide_offset_h", 0)
            getString("live_format", null)?.let { AppSettings.setLiveFormat(it) }
            getString("variant_quality", null)?.let { AppSettings.setVariantQuality(it) }
            getString("video_buffer", null)?.let { AppSettings.setVideoBuffer(it) }
            AppSettings.autoNext.value = getBoolean("auto_next", true)
            AppSettings.retryCount.value = getInt("still_watching_h", 3)
            if (contains("pref_audio")) AppSettings.setTrackPreferences(getString("pref_audio", "")!!, getString("pref_text", "")!!)
            if (getBoolean("parental_on", false)) {
                AppSettings.accessCode = getString("parental_pin", "")!!
                AppSettings.hasAccess.value = true
            }
        }
        CoroutineScope(SupervisorJob() + Dispatchers.IO).launch {
            runCatching { RemoteConfig.loadConfig() }
            runCatching { GateChecker(this@TelaApp).check() }
        }
    }
}
