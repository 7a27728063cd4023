package app.media

import org.json.JSONObject

/** A logged-in service session: the client it came through, its token and the service data. */
class LoginSession(@JvmField val clientHolder: ClientHolder, @JvmField val token: String, @JvmField val service: JSONObject) {
    /** The service's base address, as the login answer gives it. */
    val serviceUrl: String? get() = JsonUtils.optStringOrNull(service, "url")
}
