package app.media

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * On the main screen's return with a P2P session: asks for a status message once (at most once a
 * minute). A message signs the session out and is shown, unless an error is already shown.
 */
class ResumeCheckJob(private val vm: AccountViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val msg = AccountSession.MODE_8.fetchStatusMessage(60000L) ?: return
        if (vm.`errorMessage$delegate`.value == null) {
            AccountSession.logout()
            MemoCache.invalidate()
            vm.setErrorMessage(msg)
        }
    }
}
