package app.media

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull

/** Which home shelves the backend turns on or off, by row name. */
data class HomeRows(@JvmField val rows: Map<String, Boolean>) {
    companion object {
        /** Rows whose value reads "true" or "false"; null without an object. */
        @JvmStatic
        fun fromJson(o: JsonObject?): HomeRows? = o?.let { obj ->
            HomeRows(obj.mapNotNull { (k, v) -> (v as? JsonPrimitive)?.contentOrNull?.toBooleanStrictOrNull()?.let { k to it } }.toMap())
        }
    }
}
