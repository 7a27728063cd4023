package app.media

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

/** Builds a JSON object in insertion order. */
class fB(unused: Int) {
    private val content = LinkedHashMap<String, JsonElement>()

    /** Puts [value] at [key] and returns the value it replaced. */
    fun b(key: String, value: JsonElement): JsonElement? = content.put(key, value)

    fun a(): JsonObject = JsonObject(LinkedHashMap(content))
}
