/*
 * Waits one hour, then polls hourly until the loop ends in one of three ways. An expired session
 * returns at once. A ConfigException from the access check breaks out as fatal. A resolved access
 * code breaks out with the new account. After the loop, a fatal error takes precedence; otherwise
 * the view model's state is cleared before the account is handed over.
 */
package app.media

import app.fluxoplay.tv.R
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Every hour, while the app context is set, checks the signed-in session. An
 * expired session is signed out with an error; a provider failure signs out
 * and shows its message; once a new account is resolved, the view model is
 * reset and the account is handed to it.
 */
internal class SessionExpiryHandler(private val viewModel: AccountViewModel, completion: Continuation<*>? = null) :
    suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is unused; invoking simply runs the poll loop.
     */
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        val session = AccountSession.MODE_8
        var raw: AccountInfo? = null
        var fatal: ConfigException? = null
        var errorText = ""
        // A null app context skips all checks for that pass but still waits the full hour.
        delay(3600000L)
        while (true) {
            val ctx = DeviceApi.appContext
            if (ctx != null) {
                // Expiry is checked before access, so an expired session returns without calling
                // checkAccess.
                if (AccountSession.isExpired(session, AppSettings.pendingSession)) {
                    AccountSession.logout()
                    viewModel.setErrorMessage(AppUtils.getString(R.string.data_err_expired))
                    return
                }
                try {
                    // Only ConfigException is caught; any other exception propagates out of run.
                    AccountSession.checkAccess()
                } catch (term: ConfigException) {
                    fatal = term
                    break
                }
                val fresh = session.resolveAccessCode()
                // A null result keeps polling, so each break leaves exactly one of fatal or raw
                // set.
                if (fresh != null) {
                    raw = fresh
                    break
                }
            }
            delay(3600000L)
        }

        fatal?.let {
            AccountSession.logout()
            viewModel.setErrorMessage(it.message ?: errorText)
            return
        }
        // The loop breaks without a fatal error only after fresh was non-null, so raw is set here.
        val renewed = raw!!
        viewModel.expiryJob = null
        MemoCache.invalidate()
        viewModel.contentStack.clear()
        viewModel.setSection(HomeTab.Home)
        viewModel.setInfoMessage(null)
        viewModel.`activeItem$delegate`.value = null
        viewModel.`selectedItem$delegate`.value = null
        viewModel.setLoginFocusKey(null)
        viewModel.`username$delegate`.value = ""
        viewModel.`password$delegate`.value = ""
        viewModel.`searchQuery$delegate`.value = ""
        viewModel.`searchHint$delegate`.value = ""
        viewModel.`selectedProfile$delegate`.value = null
        viewModel.items = emptyList<Any>()
        viewModel.paging = ObjectPair(null, null)
        viewModel.`loginInputFocused$delegate`.value = false
        // The counter is incremented rather than reset, so its value changes on every reset.
        viewModel.`passwordVisible$delegate`.intValue++
        viewModel.refreshExpiry(renewed)
    }
}
