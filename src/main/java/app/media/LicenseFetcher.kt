/*
 * Posts a JSON body to each configured API base in turn and turns the first usable answer into a
 * DeviceState. A 200 answer is parsed field by field, with defaults for missing values. Any other
 * code becomes an ApiException3 whose message comes from the body's error field or from a
 * localized string. A 200 body that cannot be parsed, or that has no mac, ends as an IOException.
 */
package app.media

import app.fluxoplay.tv.R
import java.io.IOException
import kotlinx.serialization.json.JsonObject

internal suspend fun LicenseFetcher(base: JsonObject, path: String): DeviceState? {
        // The body is serialized once and reused for every base tried.
        val jsonBody = base.toString()
        val bases = Constants.apiBases

        // Tries each API base in turn; only the last one may fail or answer with a code >= 520
        for ((i, baseUrl) in bases.withIndex()) {
            val isLast = i == bases.lastIndex
            val resp = try {
                DeviceApi.postRequest("$baseUrl$path", jsonBody)
            } catch (e: IOException) {
                if (isLast) throw e
                continue
            }
            // For example, with bases A and B: if A answers 503, the loop moves on to B. If B then
            // answers 503, the loop falls through to the error path below with code 503.
            if (!isLast && resp.first >= 520) continue
            val code = resp.first
            val body = resp.second

            if (code == 200) {
                val parsed: DeviceState? = try {
                    // If the root is not an object, this cast throws. The catch below turns that
                    // into null, which leads to the bad-response IOException.
                    val root = DeviceApi.throttle.parseToJsonElement(body) as JsonObject
                    val licenseObj = JsonFields.objectOrNull(root, "license")
                    val license = licenseObj?.let {
                        LicenseInfo(
                            status = JsonFields.stringOrNull(it, "status") ?: "free",
                            until = JsonFields.longOrNull(it, "until") ?: 0L,
                            trialEnd = JsonFields.longOrNull(it, "trial_end") ?: 0L,
                            days = JsonFields.intOrNull(it, "days_left")
                        )
                    }
                    val plNode = JsonFields.arrayOrNull(root, "playlists")
                    val playlists = (plNode?.let { JsonFields.objects(it) } ?: emptyList()).mapNotNull { n ->
                        val id = JsonFields.stringOrNull(n, "id") ?: return@mapNotNull null
                        DevPlaylist(
                            id = id,
                            nome = JsonFields.stringOrNull(n, "name") ?: "",
                            dns = JsonFields.stringOrNull(n, "dns") ?: "",
                            user = JsonFields.stringOrNull(n, "user") ?: "",
                            pass = JsonFields.stringOrNull(n, "pass") ?: "",
                            plan = JsonFields.stringOrNull(n, "plan") ?: "",
                            allowed = !(JsonFields.stringOrNull(n, "allowed") == "false"),
                            reason = JsonFields.stringOrNull(n, "reason") ?: "",
                            homeRows = HomeRows.fromJson(JsonFields.objectOrNull(n, "home_rows"))
                        )
                    }
                    val mac = JsonFields.stringOrNull(root, "mac")
                    // Without a mac, the whole response counts as unusable and yields null.
                    if (mac == null) {
                        null
                    } else {
                        // A blank or missing portal_short falls back to the configured default.
                        val portalShort = (JsonFields.stringOrNull(root, "portal_short")
                            ?.takeIf { it.isNotBlank() } ?: Constants.defaultPortalShort)
                        // blocked is true only for the exact string "true".
                        DeviceState(
                            mac,
                            JsonFields.stringOrNull(root, "key") ?: "",
                            JsonFields.stringOrNull(root, "portal_url") ?: "",
                            portalShort,
                            JsonFields.stringOrNull(root, "qr_url") ?: "",
                            (JsonFields.stringOrNull(root, "blocked") == "true"),
                            license,
                            JsonFields.stringOrNull(root, "license_text") ?: "",
                            JsonFields.stringOrNull(root, "license_contact") ?: "",
                            ArrayList(playlists),
                            JsonFields.stringOrNull(root, "default_playlist") ?: "",
                            DeviceFeatures.fromJson(root),
                            HomeRows.fromJson(JsonFields.objectOrNull(root, "home_rows"))
                        )
                    }
                } catch (e: Exception) { null }
                // A missing mac and any exception thrown while parsing both end in this
                // IOException.
                return parsed ?: throw IOException(R.string.data_err_device_bad_response.localized())
            }
            // The error body may not be JSON or may lack an error field; either way, msg is null.
            val msg = try {
                (DeviceApi.throttle.parseToJsonElement(body) as? JsonObject)?.let { JsonFields.stringOrNull(it, "error") }
            } catch (e: Exception) { null }
            throw ApiException3(
                code,
                when {
                    // A 409 always uses its fixed localized message and ignores the body.
                    code == 409 -> R.string.data_msg_409.localized()
                    // Blank or absent error text falls back to a message formatted with the code.
                    msg.isNullOrBlank() -> R.string.data_err_device_code.localized(code)
                    else -> msg
                }
            )
        }
        // This is reached only when the base list is empty, since the last base always returns or
        // throws.
        throw IOException("sem base da API")
    }
