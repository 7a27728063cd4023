package app.media

import org.json.JSONObject

object JsonUtils {
    /** The text at [key], or null when it is missing, JSON null or blank. */
    @JvmStatic
    fun optStringOrNull(o: JSONObject, key: String): String? =
        if (o.isNull(key)) null else o.optString(key).takeIf { it.isNotBlank() }
}
