/*
 * Logs in with the chosen playlist's server, user and password, then replaces the licence screen
 * with the main screen.
 */
package app.media

import android.content.Intent
import android.widget.Toast
import app.tela.player.LicenseActivity
import app.tela.player.MainActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

/** Logs the licence screen's playlist in and opens the main screen; a failure is shown. */
class PlaylistLoginJob(private val tk: DevPlaylist, private val activity: LicenseActivity, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.loading.setValue(true)
        try {
            AccountSession.MODE_8.loginWithCredentials(tk.dns, tk.user, tk.pass)
        } catch (ce: CancellationException) {
            throw ce
        } catch (e: Exception) {
            // Clears the progress mark and shows the described error; the licence screen stays
            // open for another try.
            activity.loading.setValue(false)
            Toast.makeText(activity, AccountSession.describeError(e), Toast.LENGTH_LONG).show()
            return
        }
        val intent = Intent(activity, MainActivity::class.java).putExtra("fresh_login", true)
        // NEW_TASK with CLEAR_TASK leaves the main screen as the only one in the task, so back
        // does not return here.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        activity.startActivity(intent)
        activity.finish()
    }
}
