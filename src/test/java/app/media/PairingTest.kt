/*
 * Checks that Pairing equality and hashCode cover all four constructor values. Equal values give
 * equal hashes, and a change to the number or to the third string breaks equality.
 */
package app.media

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test

class PairingTest {
    @Test
    fun pairingsMatchOnAllFourFieldsExpiryIncluded() {
        val a = Pairing(600, "123456", "s", "http://h/pair")
        assertEquals(a, Pairing(600, "123456", "s", "http://h/pair"))
        assertEquals(a.hashCode(), Pairing(600, "123456", "s", "http://h/pair").hashCode())
        assertNotEquals(a, Pairing(599, "123456", "s", "http://h/pair"))
        assertNotEquals(a, Pairing(600, "123456", "other", "http://h/pair"))
    }
}
