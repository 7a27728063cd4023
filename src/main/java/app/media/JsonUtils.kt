package app.media

import org.json.JSONObject

object JsonUtils {
    /** The text at [key], or null when it is missing, JSON null or blank. */
    @JvmStatic
    fun optStringOrNull(o: JSONObject, key: String): String? =
        if (o.isNull(key)) null else o.optString(key).takeIf { it.isNotBlank() }

    /** While the home screen is idle (nothing over it), a newer release is offered (SettingsScreen.StartupUpdate). */
    @JvmStatic
    fun Guard(enabled: Boolean, composer: Any, changed: Int) {
        if (enabled) SettingsScreen.StartupUpdate(composer as Marker5)
    }
}
