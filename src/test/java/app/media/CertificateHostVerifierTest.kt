/*
 * Checks isMatchingDnsName. Case and one trailing dot on the host are ignored. A leading '*.'
 * stands for exactly one label, never for zero labels or several. A wildcard elsewhere, an empty
 * label or an empty pattern never matches.
 */
package app.media

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class CertificateHostVerifierTest {
    /**
     * isMatchingDnsName is an extension declared inside CertificateHostVerifier, so it is only in
     * scope within with().
     */
    private fun matches(pattern: String, host: String) = with(CertificateHostVerifier) { pattern.isMatchingDnsName(host) }

    @Test
    fun plainNamesMatchIgnoringCaseAndTheFinalDot() {
        assertTrue(matches("API.Example.com", "api.example.com."))
        assertFalse(matches("api.example.com", "www.example.com"))
    }

    @Test
    fun wildcardCoversExactlyOneLeftmostLabel() {
        assertTrue(matches("*.example.com", "api.example.com"))
        assertFalse(matches("*.example.com", "a.b.example.com"))
        assertFalse(matches("*.example.com", "example.com"))
        assertFalse(matches("api.*.com", "api.example.com"))
        assertFalse(matches("*.", "a."))
    }

    @Test
    fun malformedNamesNeverMatch() {
        assertFalse(matches("example.com", ".example.com"))
        assertFalse(matches("example.com..", "example.com.."))
        assertFalse(matches("", "example.com"))
    }
}
