package app.media

import app.tela.player.LicenseActivity
import kotlin.coroutines.Continuation

/**
 * Kind 4: one check of the licence screen's playlist. Refreshes the device state; once the
 * playlist is allowed, logs it in (once). ERROR when the state could not be had.
 */
class PollTask(private val activity: LicenseActivity, completion: Continuation<*>?, private val kind: Int) :
    suspend () -> LoginResult {
    override suspend fun invoke(): LoginResult {
        activity.loading.setValue(true)
        val st = try {
            DeviceApi.refreshDevice()
        } finally {
            activity.loading.setValue(false)
        }
        st ?: return LoginResult.ERROR
        st.playlists.map { it as DevPlaylist }.firstOrNull { it.id == activity.playlist && it.allowed }
            ?.let { activity.runOnce(it) }
        return LoginResult.OK
    }
}
