/*
 * Signs in over P2P with the text in the activity's user and password fields. On success it
 * replaces the whole task with the main screen; on failure it stays on the login screen with the
 * error shown.
 */
package app.media

import android.content.Intent
import android.view.View
import app.tela.player.MainActivity
import app.tela.player.P2pLoginActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

/** The P2P login of [activity]'s user and password: opens the main screen, or shows the error. */
class LoginJob(private val activity: P2pLoginActivity, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            AccountSession.MODE_8.loginP2p(activity.userField.text.toString(), activity.passField.text.toString())
        } catch (ce: CancellationException) {
            // Rethrown so that cancelling the job ends it, rather than showing the cancellation as
            // a login error.
            throw ce
        } catch (e: Exception) {
            // Any other failure ends the loading state and shows the described error, and the
            // return keeps the screen from moving on.
            activity.setLoading(false)
            activity.errorView.text = AccountSession.describeError(e)
            activity.errorView.visibility = View.VISIBLE
            return
        }
        val intent = Intent(activity, MainActivity::class.java).putExtra("fresh_login", true)
        // Clearing the task leaves no login screen behind the main screen to go back to.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        activity.startActivity(intent)
        activity.finish()
    }
}
