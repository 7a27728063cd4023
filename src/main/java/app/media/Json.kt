package app.media

import kotlinx.serialization.json.JsonElement
import okhttp3.ResponseBody

/** Reads the provider's JSON answers. */
object Json {
    fun decode(body: ResponseBody): JsonElement = kotlinx.serialization.json.Json.parseToJsonElement(body.string())
}
