package app.media

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import app.fluxoplay.tv.R
import java.security.KeyFactory
import java.security.MessageDigest
import java.security.Signature
import java.security.spec.X509EncodedKeySpec
import java.util.Base64

/**
 * This installation as the backend sees it: its signing certificates, installer and ABIs, and the
 * check of the backend's signed answers. The backend's public key is the setting "app.sigkey"
 * (Base64 X.509, EC); without it no answer verifies.
 */
object AppInstallInfo {
    @JvmField
    val supportedAbis: Array<String> = Build.SUPPORTED_ABIS ?: emptyArray()

    @JvmField
    val installer: String? = ContextHolder.appContext?.let {
        runCatching { it.packageManager.getInstallerPackageName(it.packageName) }.getOrNull()
    }

    /** True when [sig] is the backend's Base64 signature (SHA256withECDSA) of [body]. */
    @JvmStatic
    fun verifySignature(body: String, sig: String?): Boolean {
        val key = System.getProperty("app.sigkey")
        if (sig.isNullOrBlank() || key.isNullOrBlank()) return false
        return runCatching {
            val publicKey = KeyFactory.getInstance("EC").generatePublic(X509EncodedKeySpec(Base64.getDecoder().decode(key)))
            Signature.getInstance("SHA256withECDSA").run {
                initVerify(publicKey)
                update(body.toByteArray())
                verify(Base64.getDecoder().decode(sig.trim()))
            }
        }.getOrDefault(false)
    }

    /**
     * Whether the config lets this installation run: the signing certificate is among its
     * signatures (when it lists any), and the installer is Amazon's store when it requires that.
     */
    @JvmStatic
    fun isAllowed(config: ConfigData): Boolean {
        val context = ContextHolder.appContext
        if (config.signatures.isNotEmpty()) {
            val mine = context?.getAppSignatures().orEmpty().map { sig ->
                MessageDigest.getInstance("SHA-256").digest(sig).joinToString("") { "%02x".format(it) }
            }
            if (mine.none { it in config.signatures }) return false
        }
        return !config.requireAmazon || installer == "com.amazon.venezia"
    }

    @JvmStatic
    fun errorMessage(): String = AppUtils.getString(R.string.install_not_genuine)

    @JvmStatic
    fun invalidSignatureMessage(): String = errorMessage()
}

/** The app's signing certificates, encoded. */
@Suppress("DEPRECATION")
fun Context.getAppSignatures(): List<ByteArray> {
    val signatures = if (Build.VERSION.SDK_INT >= 28) {
        packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNING_CERTIFICATES).signingInfo?.apkContentsSigners
    } else {
        packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures
    }
    return signatures.orEmpty().map { it.toByteArray() }
}
