package app.media

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull

/** Lenient reads of the backend's JSON: a missing field, a JSON null or a value of another shape gives null. */
object JsonFields {
    fun objectOrNull(o: JsonObject, key: String): JsonObject? = o[key] as? JsonObject

    fun arrayOrNull(o: JsonObject, key: String): JsonArray? = o[key] as? JsonArray

    fun stringOrNull(o: JsonObject, key: String): String? =
        (o[key] as? JsonPrimitive)?.takeIf { it !is JsonNull }?.contentOrNull

    fun longOrNull(o: JsonObject, key: String): Long? = stringOrNull(o, key)?.toLongOrNull()

    fun intOrNull(o: JsonObject, key: String): Int? = stringOrNull(o, key)?.toIntOrNull()

    fun objects(a: JsonArray): List<JsonObject> = a.filterIsInstance<JsonObject>()
}
