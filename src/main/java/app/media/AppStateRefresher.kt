/*
 * Fills sourceState once by running LoadSource on the IO dispatcher with the application context,
 * not the passed context itself. flagState is false while a load runs and reports afterwards
 * whether the state is still empty.
 */
package app.media

import android.content.Context
import androidx.compose.runtime.MutableState
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

public class AppStateRefresher(public val appContext: Context, public val sourceState: MutableState<SourceData?>, public val flagState: MutableState<Boolean>) {
    public suspend fun refresh() {
        // A non-null value means an earlier load succeeded, so later calls do nothing and leave
        // the flag as it was.
        if (this.sourceState.value != null) {
            return
        }
        this.flagState.value = false
        var loaded: SourceData? = null
        try {
            val applicationContext = this.appContext.applicationContext
            val result = withContext(Dispatchers.IO, LoadSource(applicationContext, null) as suspend CoroutineScope.() -> SourceResult)
            loaded = result.data
        } catch (e: Exception) {
            // A failed load leaves the state empty; cancellation is passed on.
            if (e is CancellationException) {
                throw e
            }
        }
        this.sourceState.value = loaded
        // The flag ends up true after a failed load or a null result, and false otherwise.
        this.flagState.value = if (this.sourceState.value == null) true else false
    }
}
