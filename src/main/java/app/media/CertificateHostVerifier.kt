/*
 * Checks that a TLS peer's leaf certificate covers the requested host, using only its subject
 * alternative names. verify rejects non-ASCII hosts, takes the first peer certificate and passes
 * it to matchesHost. matchesHost uses NetUtil.IP_ADDRESS_REGEX to choose between IP and DNS
 * matching. IP hosts are compared in canonical form with IP-type names. Other hosts are compared
 * with each DNS-type name through isMatchingDnsName, which accepts an exact name or a single
 * leftmost wildcard label. No state is kept between calls.
 */
package app.media

import java.security.cert.CertificateParsingException
import java.security.cert.X509Certificate
import java.util.Locale
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.SSLException
import javax.net.ssl.SSLSession
import okhttp3.internal.toCanonicalHost as canonicalHost
import okio.utf8Size

internal object CertificateHostVerifier : HostnameVerifier {
    /**
     * Each SAN entry is a list holding the GeneralName type tag and then the value, and entries of
     * any other type are dropped. A certificate with no SAN extension, or one that fails to parse,
     * yields an empty list, and matchesHost treats that as no match.
     */
    fun X509Certificate.getSubjectAltNames(nameType: Int): List<String> {
        return try {
            (subjectAlternativeNames ?: return emptyList()).mapNotNull {
                if (it is List<*> && it.size >= 2 && it[0] == nameType) it[1] as String? else null
            }
        } catch (e: CertificateParsingException) {
            emptyList()
        }
    }

    fun matchesHost(host: String, certificate: X509Certificate): Boolean {
        if (NetUtil.IP_ADDRESS_REGEX.matches(host)) {
            val parsedHost = host.canonicalHost()
            val subjectAltNames = certificate.getSubjectAltNames(NAME_TYPE_IP).takeIf { it.isNotEmpty() }
                ?: return false
            // Canonical forms let different spellings of the same address compare equal.
            return subjectAltNames.any { parsedHost == it.canonicalHost() }
        } else {
            val hostNormalized =
                if (host.length == host.utf8Size().toInt()) host.lowercase(Locale.US) else host
            val subjectAltNames = certificate.getSubjectAltNames(NAME_TYPE_DNS).takeIf { it.isNotEmpty() }
                ?: return false
            return subjectAltNames.any { it.isMatchingDnsName(hostNormalized) }
        }
    }

    override fun verify(host: String, session: SSLSession): Boolean {
        // Only ASCII host names are checked.
        if (host.length != host.utf8Size().toInt()) return false
        return try {
            matchesHost(host, session.peerCertificates[0] as X509Certificate)
        } catch (e: SSLException) {
            false
        }
    }

    /** Matches this certificate DNS pattern against the host name. */
    fun String.isMatchingDnsName(normalizedName: String): Boolean {
        if (normalizedName.isEmpty() || normalizedName.startsWith(".") ||
            normalizedName.endsWith("..")
        ) {
            // Invalid domain name
            return false
        }
        var name = this
        if (name.isEmpty() || name.startsWith(".") || name.endsWith("..")) {
            // Invalid pattern
            return false
        }
        // Treat both names as absolute.
        val hostName = if (!normalizedName.endsWith(".")) "$normalizedName." else normalizedName
        if (!name.endsWith(".")) {
            name += "."
        }
        if (name.length == name.utf8Size().toInt()) {
            name = name.lowercase(Locale.US)
        }
        if (!name.contains("*")) {
            return hostName == name
        }

        // The pattern "*.example.com." (14 chars) cannot match the host "example.com." (12 chars),
        // because the length check rejects it first.
        if (!name.startsWith("*.") || name.indexOf('*', 1) != -1 || hostName.length < name.length ||
            "*." == name
        ) {
            // Asterisk not in the leftmost label, more than one asterisk, or the pattern is "*."
            return false
        }

        val suffix = name.substring(1)
        if (!hostName.endsWith(suffix)) {
            return false
        }

        // The wildcard covers a single label: no '.' may precede the suffix.
        val suffixStart = hostName.length - suffix.length
        // For "foo.example.com." with the suffix ".example.com.", suffixStart is 3 and no '.'
        // comes before it, so it matches. For "a.foo.example.com.", suffixStart is 5 and a '.'
        // sits at index 1, so it fails.
        return suffixStart <= 0 || hostName.lastIndexOf('.', suffixStart - 1) == -1
    }

    /**
     * These are the standard X.509 GeneralName tags: 2 for dNSName and 7 for iPAddress.
     */
    const val NAME_TYPE_DNS: Int = 2
    const val NAME_TYPE_IP: Int = 7
}
