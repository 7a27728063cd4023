package app.media

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * The main screen's start: after a fresh login the stored session's account is handed to the
 * view model; otherwise the saved account is logged in first. A failure is shown as its error.
 */
class FreshLoginJob(private val fresh: Boolean, private val vm: AccountViewModel, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val info = if (fresh && AccountSession.currentSession != null) AppSettings.pendingSession
            else AccountSession.MODE_8.fetchAccount { DeviceApi.refreshDevice() }
            vm.refreshExpiry(info)
        } catch (ce: CancellationException) {
            throw ce
        } catch (e: Exception) {
            vm.setErrorMessage(AccountSession.describeError(e))
        } finally {
            vm.isBusy = false
        }
    }
}
