package app.media

import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.jsonObject

/** One device API call: posts [body] to [path] on the API bases and reads the device state it answers. */
class DeviceRequest(private val body: JsonNode, private val path: String, completion: Any?) : suspend (CoroutineScope) -> DeviceState? {
    override suspend fun invoke(scope: CoroutineScope): DeviceState? =
        LicenseFetcher(kotlinx.serialization.json.Json.parseToJsonElement(body.toString()).jsonObject, path)
}
