package app.media

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.serialization.json.jsonObject

/**
 * One device API call as a coroutine block (scope, continuation): posts [body] to [path] on the API
 * bases and reads the device state it answers.
 */
class DeviceRequest(private val body: JsonNode, private val path: String, completion: Any?) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? =
        suspend { LicenseFetcher(kotlinx.serialization.json.Json.parseToJsonElement(body.toString()).jsonObject, path) }
            .startCoroutineUninterceptedOrReturn(completion as Continuation<DeviceState?>)
}
