package app.media

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * After ten minutes, and every ten minutes after that, asks for a status
 * message while the current session's URL is a P2P one. The first message
 * received signs the session out and is shown, unless an error is already
 * shown; either way the poller then ends.
 */
internal class SessionPoller(private val viewModel: AccountViewModel, completion: Continuation<*>? = null) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        delay(600000L)
        while (true) {
            // Only P2P sessions are asked for a message; any other session counts as no message
            // and the loop keeps waiting.
            val msg: String? = if (P2pPlayerUtils.isP2pUrl(AccountSession.currentSession?.account)) {
                AccountSession.MODE_8.fetchStatusMessage(540000L)
            } else {
                null
            }
            if (msg != null) {
                // When an error is already shown, it stays and the session is not signed out.
                if (viewModel.`errorMessage$delegate`.value == null) {
                    AccountSession.logout()
                    MemoCache.invalidate()
                    viewModel.setErrorMessage(msg)
                }
                viewModel.expiryJobRunning = null
                return
            }
            delay(600000L)
        }
    }
}
