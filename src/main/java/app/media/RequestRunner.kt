/*
 * Logs in through the repository and returns null if login throws.
 */
package app.media

import kotlinx.coroutines.CoroutineScope

private suspend fun RequestRunner(scope: CoroutineScope, source: XtreamRepository): AccountInfo? {
        return runCatching { source.login() }.getOrNull()
    }
