package app.media

import kotlinx.serialization.json.JsonElement

/** Reads the provider's JSON answers. */
object Json {
    fun decode(text: String): JsonElement = kotlinx.serialization.json.Json.parseToJsonElement(text)
}
