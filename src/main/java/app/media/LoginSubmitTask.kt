/*
 * Submits the login form's server, user and password text through AccountSession.MODE_8 and opens
 * the main screen on success. Any failure runs wrapUp first. An AuthException then opens its
 * license, if it has one. Other exceptions show AccountSession's description in errorText.
 * Cancellation is rethrown, so a cancelled coroutine never shows an error.
 */
package app.media

import android.view.View
import app.tela.player.LoginActivity
import kotlinx.coroutines.CancellationException

class LoginSubmitTask(
    private val activity: LoginActivity,
) {
    suspend fun run() {
        try {
            AccountSession.MODE_8.loginWithCredentials(
                activity.dnsInput.text.toString(),
                activity.userInput.text.toString(),
                activity.passInput.text.toString(),
            )
            activity.launchMain()
        } catch (ce: CancellationException) {
            throw ce
        } catch (ae: AuthException) {
            wrapUp()
            ae.license?.let { activity.openLicense(it) }
        } catch (e: Exception) {
            wrapUp()
            activity.errorText.text = AccountSession.describeError(e)
            activity.errorText.visibility = View.VISIBLE
        }
    }

    private fun wrapUp() {
        // Playlist ids are added to seenKeys and playlistsLoaded is set only when a device state
        // exists; each entry is cast to DevPlaylist.
        DeviceApi.getDeviceState()?.let { st ->
            st.playlists.forEach { activity.seenKeys.add((it as DevPlaylist).id) }
            activity.playlistsLoaded = true
        }
        activity.updateStatus()
        activity.setLoading(false)
    }
}
