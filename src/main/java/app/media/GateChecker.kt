package app.media

import android.content.Context
import android.os.Build
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import app.fluxoplay.tv.R
import java.io.File
import java.net.InetSocketAddress
import java.net.Socket
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.util.Locale
import java.util.UUID
import java.util.concurrent.TimeUnit
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject

/**
 * Gate de integridade: envia ao servidor dados do aparelho, sinais de adulteração e a cadeia de
 * atestação de chave, e devolve null quando liberado ou a mensagem de bloqueio.
 */
class GateChecker(private val context: Context) {

    /**
     * Builds one JSON payload, sends it to each configured domain, and returns null when a signed
     * reply allows the device, or a message string when it is blocked or no reply can be trusted.
     * The `return` statements inside `forEach` leave `check` itself, because `forEach` and
     * `repeat` are inline.
     */
    suspend fun check(): String? {
        val payload = JSONObject()
            .put("mac", DeviceApi.getMacAddress())
            .put("secret", DeviceApi.getSecret())
            .put("nonce", UUID.randomUUID().toString().replace("-", "").take(24))
            .put("pkg", context.packageName)
            .put("version_code", 36)
            .put("cert", runCatching {
                // Only the first signature is hashed. If there is none or the lookup throws,
                // `cert` is sent as an empty string.
                val sig = context.applicationContext.getAppSignatures().firstOrNull()
                if (sig != null) {
                    val md = java.security.MessageDigest.getInstance("SHA-256")
                    // Each byte becomes two lowercase hex digits, so a 32-byte SHA-256 digest
                    // gives a 64-character string.
                    md.digest(sig).joinToString("") { b -> "%02x".format(b) }
                } else null
            }.getOrNull() ?: "")
            .put("installer", runCatching { context.packageManager.getInstallerPackageName(context.packageName) }.getOrNull() ?: "")
            .put("flags", JSONObject(mapOf(
                "debugger" to runCatching { android.os.Debug.isDebuggerConnected() || android.os.Debug.waitingForDebugger() || (context.applicationInfo.flags and android.content.pm.ApplicationInfo.FLAG_DEBUGGABLE) != 0 }.getOrDefault(false),
                "frida" to runCatching {
                    // If the maps file cannot be read, the text is empty and no match is found
                    // here.
                    val mapsText = runCatching { File("/proc/self/maps").readText() }.getOrNull().orEmpty()
                    // "gum-js-loop" is matched case-sensitively. The other two words ignore case.
                    val mapsHit = mapsText.contains("frida", true) || mapsText.contains("gum-js-loop", false) || mapsText.contains("gadget", true)
                    // Os arquivos e a porta local só são verificados se os mapas não acusarem nada
                    mapsHit ||
                        listOf("/data/local/tmp/frida-server", "/data/local/tmp/re.frida.server").any { File(it).exists() } ||
                        runCatching { Socket().use { it.connect(InetSocketAddress("127.0.0.1", 27042), 150) } }.isSuccess
                }.getOrDefault(false),
                "xposed" to runCatching {
                    val cls = listOf("de.robv.android.xposed.XposedBridge", "org.lsposed.lspd.core.Main", "com.saurik.substrate.MS")
                    // A name counts as a hit only if the class loader can resolve it.
                    // `ClassNotFoundException` is turned into false.
                    val clsHit = cls.any { runCatching { Class.forName(it); true }.getOrElse { false } }
                    // Walks the current call stack and flags any frame whose class belongs to one
                    // of the listed packages.
                    val stackHit = Throwable().stackTrace.any { it.className.startsWith("de.robv.android.xposed") || it.className.startsWith("org.lsposed") || it.className.startsWith("com.saurik.substrate") }
                    clsHit || stackHit
                }.getOrDefault(false),
                "hook" to runCatching {
                    val mapsText = runCatching { File("/proc/self/maps").readText() }.getOrNull().orEmpty()
                    mapsText.contains("libsubstrate", true) || mapsText.contains("XposedBridge", true) || mapsText.contains("liblspd", true)
                }.getOrDefault(false),
                "root" to runCatching {
                    // One existing path is enough to set the flag.
                    listOf("/system/bin/su", "/system/xbin/su", "/sbin/su", "/su/bin/su", "/system/app/Superuser.apk", "/sbin/.magisk", "/data/adb/magisk")
                        .any { File(it).exists() }
                }.getOrDefault(false),
                "emulator" to runCatching {
                    // `Locale.ROOT` keeps lowercasing independent of the device language.
                    // `HARDWARE` is compared as it is, case-sensitively.
                    val fp = android.os.Build.FINGERPRINT.lowercase(Locale.ROOT)
                    fp.startsWith("generic") || fp.contains("emulator") || android.os.Build.HARDWARE.contains("goldfish") || android.os.Build.HARDWARE.contains("ranchu")
                }.getOrDefault(false)
            )))
        // Below API 24, and on any failure inside, `attest` is sent as an empty array, so the
        // request still goes out.
        val attestCerts = if (Build.VERSION.SDK_INT >= 24) {
            runCatching {
                // Atestação de chave: gera um par RSA no AndroidKeyStore com o nonce como desafio
                val alias = "fluxo_attest"
                // `load(null)` must run before the keystore entries can be read or deleted.
                val ks = KeyStore.getInstance("AndroidKeyStore").apply { load(null) }
                runCatching { ks.deleteEntry(alias) } // Clean prior entries

                val spec = KeyGenParameterSpec.Builder(alias, KeyProperties.PURPOSE_SIGN)
                    .setDigests(KeyProperties.DIGEST_SHA256)
                    .setSignaturePaddings(KeyProperties.SIGNATURE_PADDING_RSA_PKCS1)
                    .setAttestationChallenge(payload.optString("nonce").toByteArray())
                    .build()

                val kpg = KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_RSA, "AndroidKeyStore")
                kpg.initialize(spec)
                kpg.generateKeyPair()

                val chain = ks.getCertificateChain(alias)
                // `NO_WRAP` keeps each certificate as one unbroken Base64 string. A null chain
                // becomes an empty list.
                chain?.map { cert -> android.util.Base64.encodeToString(cert.encoded, android.util.Base64.NO_WRAP) } ?: emptyList()
            }.getOrNull() ?: emptyList()
        } else emptyList()

        payload.put("attest", JSONArray(attestCerts))
        // The body is serialized once and reused, so every domain and attempt receives the same
        // nonce.
        val body = payload.toString()
        // Copies the shared client's settings and only changes the connect timeout to 12 seconds.
        val client = RetrofitClient.client.newBuilder().connectTimeout(12, TimeUnit.SECONDS).build()
        repeat(2) { attempt ->
            // Tenta cada domínio configurado até obter uma resposta válida
            ApiConfig.allDomains.forEach { domain ->
                val result = runCatching {
                    val req = Request.Builder()
                        .url("$domain/v2/device/gate")
                        .post(body.toRequestBody("application/json".toMediaType()))
                        .build()
                    // `use` closes the response. The body is read once, here.
                    client.newCall(req).execute().use { res ->
                        Triple(res.code, res.body?.string().orEmpty(), res.header("x-tela-sig"))
                    }
                }.getOrNull() ?: return@forEach

                val (code, resp, sig) = result
                // The first 404 triggers device registration. `return@repeat` then ends this pass,
                // so the remaining domains are skipped and the second pass starts again from the
                // first domain. A 404 on the second pass is treated like any other non-200 reply.
                if (code == 404 && attempt == 0) {
                    DeviceApi.registerDeviceOrNull()
                    return@repeat
                }
                // The signature is checked against the raw body text before it is parsed.
                if (code != 200 || !AppInstallInfo.verifySignature(resp, sig)) return@forEach

                val json = runCatching { JSONObject(resp) }.getOrNull() ?: return@forEach
                // The reply must echo this device's MAC and this request's nonce. Otherwise it is
                // ignored and the next domain is tried.
                if (json.optString("mac") != DeviceApi.getMacAddress() || json.optString("nonce") != payload.optString("nonce")) return@forEach

                if (json.optBoolean("ok")) {
                    context.getSharedPreferences("fluxo_gate", Context.MODE_PRIVATE).edit()
                        .putString("last", AppUtils.encodeValue(JSONObject().put("raw", resp).put("sig", sig.orEmpty()).toString()))
                        .apply()
                    return null
                }

                val reason = json.optString("reason")
                // Both "bloqueado" and any unknown reason map to the same blocked message. Any
                // reason that begins with "ferramenta" gets the tools message.
                return when {
                    reason == "assinatura" -> AppInstallInfo.invalidSignatureMessage()
                    reason.startsWith("ferramenta") -> AppUtils.getString(R.string.gate_tools)
                    reason == "bloqueado" -> AppUtils.getString(R.string.gate_blocked)
                    else -> AppUtils.getString(R.string.gate_blocked)
                }
            }
        }
        // Reached only when neither pass produced a usable decision. A missing stored value gives
        // false.
        val cached = runCatching {
            val raw = AppUtils.decodeValue(context.getSharedPreferences("fluxo_gate", Context.MODE_PRIVATE).getString("last", null)) ?: return@runCatching false
            val wrapper = JSONObject(raw)
            val signed = wrapper.getString("raw")
            if (!AppInstallInfo.verifySignature(signed, wrapper.optString("sig"))) return@runCatching false
            val json = JSONObject(signed)
            // With no `exp`, `optLong` returns 0, and `currentTimeMillis() < 0` is false, so the
            // cached entry is rejected.
            json.optBoolean("ok") && json.optString("mac") == DeviceApi.getMacAddress() && System.currentTimeMillis() < json.optLong("exp")
        }.getOrDefault(false)
        // A valid cached approval lets the device through while offline. Anything else returns the
        // offline message.
        return if (cached) null else AppUtils.getString(R.string.gate_offline)
    }
}
