package app.media

import android.content.Context
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The source chosen last on the source screen: "p2p" or "list". */
class SourceData(@JvmField val choice: String)

/** A source load's outcome: the remembered source, or null when none was chosen yet. */
class SourceResult(@JvmField val data: SourceData?)

/** Reads the source remembered by the source screen from its preferences. */
class LoadSource(private val context: Context, completion: Continuation<*>?) : suspend (CoroutineScope) -> SourceResult {
    override suspend fun invoke(scope: CoroutineScope): SourceResult {
        val last = context.getSharedPreferences("fluxo_source", Context.MODE_PRIVATE).getString("last", null)
        return SourceResult(last?.takeIf { it.isNotBlank() }?.let { SourceData(it) })
    }
}
