/*
 * Round-trips values through UShortSerializer and DurationIsoSerializer with kotlinx.serialization
 * Json. It also checks the error raised for text that is not an ISO-8601 duration.
 */
package app.media

import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test

class PrimitiveSerializersTest {
    /**
     * Decodes the quoted text and encodes the result again, so each assertion compares the written
     * form.
     */
    private fun iso(text: String): String =
        Json.encodeToString(DurationIsoSerializer.INSTANCE, Json.decodeFromString(DurationIsoSerializer.INSTANCE, "\"$text\""))

    @Test
    fun unsignedShortKeepsItsSixteenBits() {
        // A short of -1 has all sixteen bits set, so it is written as 65535 and read back as -1.
        assertEquals("65535", Json.encodeToString(UShortSerializer.INSTANCE, UShortValue((-1).toShort())))
        assertEquals((-1).toShort(), (Json.decodeFromString(UShortSerializer.INSTANCE, "65535") as UShortValue).data)
    }

    @Test
    fun durationsRoundTripInIsoForm() {
        assertEquals("\"PT1H30M\"", iso("PT1H30M"))
        assertEquals("\"-PT1H30M\"", iso("-PT1H30M"))
        // Days become hours: one day and two hours is written as 26 hours.
        assertEquals("\"PT26H\"", iso("P1DT2H"))
        // A zero minute part is kept when seconds follow it.
        assertEquals("\"PT1H0M5S\"", iso("PT1H0M5S"))
        assertEquals("\"PT0S\"", iso("PT0S"))
        // Fractional seconds are written with three digits.
        assertEquals("\"PT1.500S\"", iso("PT1.5S"))
    }

    @Test
    fun badDurationTextNamesTheText() {
        try {
            Json.decodeFromString(DurationIsoSerializer.INSTANCE, "\"1h\"")
            fail()
        } catch (e: IllegalArgumentException) {
            assertTrue(e.message!!.contains("Invalid ISO duration string format: '1h'"))
        }
    }
}
