package app.media

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull

object DeviceFeatures {
    /** The backend's notices in a device state: the texts of its "notices" array, or null without one. */
    @JvmStatic
    fun fromJson(root: JsonObject): List<String>? = (root["notices"] as? JsonArray)?.mapNotNull { n ->
        val text = if (n is JsonObject) n["text"] else n
        (text as? JsonPrimitive)?.contentOrNull?.takeIf { it.isNotBlank() }
    }
}
