/*
 * Signs a user in against the V3 auth endpoint and turns the reply into a session plus user
 * details. `login` builds up to three variants of the username and passes each to `attempt` in
 * turn, stopping at the first success. Only error code 301 moves on to the next variant. Any other
 * error ends the loop at once. `attempt` posts the JSON credentials, requires code 200 and a
 * service token, and maps failures through `errorMessage`.
 */
package app.media

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class AuthRepository {

    suspend fun login(client: ClientHolder, username: String, password: String): LoginResult {
        val trimmed = username.trim()
        val prefixed = trimmed.removeSuffix("@streamhub.example")

        // Tenta o usuário como digitado, sem o domínio e com o domínio.
        val attempts = linkedSetOf(
            trimmed,
            prefixed,
            if ("@" in trimmed) trimmed else "$trimmed@streamhub.example",
        )

        var lastException: AuthException? = null
        for (u in attempts) {
            try {
                return attempt(client, u, password)
            } catch (e: AuthException) {
                lastException = e
                // 301: tenta próxima combinação. Demais: erro final.
                if (e.code != 301) throw e
            }
        }
        // When every variant fails with 301, the last 301 error is rethrown.
        throw lastException ?: AuthException("Não foi possível entrar.", -1)
    }

    private suspend fun attempt(client: ClientHolder, user: String, password: String): LoginResult {
        val body = JSONObject().apply {
            put("username", user)
            put("password", password)
            put("from", "app")
        }.toString()

        val req = Request.Builder()
            .url("${Constants.server}/api/v3/auth")
            .post(body.toRequestBody("application/json".toMediaType()))
            .build()

        // The blocking OkHttp call runs on the IO dispatcher, so callers may invoke `login` from
        // the main thread.
        val raw = withContext(Dispatchers.IO) { client.base.newCall(req).execute().body!!.string() }
        // A body that is not JSON becomes an AuthException with code -1, so it is never retried as
        // 301.
        val root = runCatching { JSONObject(raw) }.getOrNull()
            ?: throw AuthException("Resposta inesperada do login V3.", -1)

        // A missing "code" reads as -1, which fails the check and falls to the else branch of
        // `errorMessage`.
        val code = root.optInt("code", -1)
        if (code != 200) {
            val message = JsonUtils.optStringOrNull(root, "message")
            throw AuthException(errorMessage(code, message), code)
        }

        val data = root.optJSONObject("data") ?: throw AuthException("Login V3 sem dados.", -1)
        val service = data.optJSONObject("service") ?: throw AuthException("Login V3 sem service.", -1)
        val token = JsonUtils.optStringOrNull(service, "token") ?: throw AuthException("Login V3 sem token.", -1)
        val userJson = data.optJSONObject("user")

        val session = LoginSession(
            clientHolder = client,
            token = token,
            service = service,
        )

        val name = userJson?.let { JsonUtils.optStringOrNull(it, "name") }
        // The display name loses the domain suffix and falls back to the username variant that
        // succeeded.
        val displayName = name?.removeSuffix("@streamhub.example") ?: user.removeSuffix("@streamhub.example")
        val info = UserInfo(
            status = userJson?.optInt("status", 0) ?: 0,
            name = displayName,
            endTime = userJson?.let { JsonUtils.optStringOrNull(it, "end_time") },
            serviceUrl = session.serviceUrl,
        )
        // Returns the variant that worked, so callers learn which username form the server
        // accepted.
        return LoginResult(session, info, user)
    }

    companion object {
        /**
         * Known codes get fixed Portuguese messages. For other codes the server message is used
         * unless it is blank, so code 500 with an empty message gives "Erro 500".
         */
        fun errorMessage(code: Int, raw: String?): String = when (code) {
            201 -> "Parâmetro inválido."
            301 -> "Usuário não encontrado."
            302 -> "Conta desativada."
            303 -> "Assinatura expirada. Fale com seu revendedor."
            304 -> "Senha incorreta."
            305, 306, 307 -> "Falha ao entrar. Tente novamente."
            205 -> "Erro interno do serviço. Tente novamente."
            else -> raw?.takeIf { it.isNotBlank() } ?: "Erro $code"
        }
    }
}
