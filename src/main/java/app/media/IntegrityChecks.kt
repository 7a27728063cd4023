package app.media

import android.content.Context
import java.security.MessageDigest

/** The check that this installation is signed with a certificate the remote config allows. */
class SignatureCheck {
    /** True when the config lists no signing certificates, or lists one of this installation's. */
    fun verifySignatures(context: Context): Boolean {
        val allowed = RemoteConfig.cachedConfig.signatures
        if (allowed.isEmpty()) return true
        return context.getAppSignatures().any { sig ->
            MessageDigest.getInstance("SHA-256").digest(sig).joinToString("") { "%02x".format(it) } in allowed
        }
    }
}

/** The integrity gate's verdict, asked for again; a refusal stops the caller with its message. */
class VerdictCheck {
    suspend fun refreshVerdict(context: Context) {
        GateChecker(context).check()?.let { throw ConfigException(it) }
    }
}
