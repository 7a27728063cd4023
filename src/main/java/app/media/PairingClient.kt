package app.media

import org.json.JSONObject

/** Runs a pairing request and reads its JSON answer. */
object PairingClient {
    @JvmStatic
    fun fetchJson(request: Request): JSONObject {
        val response = (DeviceApi.httpClient.value as ClientHolder).prepare(request).execute()
        response.use {
            return JSONObject(response.responseBody?.k() ?: "")
        }
    }
}
