package app.media

import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject

/** Posts a stats report to the backend; gives the notices of its answer, or null on any failure. */
class ReportTask(private val payload: JsonObject) : suspend (CoroutineScope) -> List<String>? {
    override suspend fun invoke(scope: CoroutineScope): List<String>? = runCatching {
        val (status, body) = DeviceApi.postWithFallback("/v2/device/stats", payload.toString())
        if (status != 200) null else DeviceFeatures.fromJson(Json.parseToJsonElement(body) as JsonObject)
    }.getOrNull()
}
