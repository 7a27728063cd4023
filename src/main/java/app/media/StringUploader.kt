/*
 * Runs an upload of the held string on the IO dispatcher and returns the upload task's result.
 */
package app.media

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class StringUploader(private val payload: String) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        return withContext(Dispatchers.IO, UploadTask(payload))
    }
}
