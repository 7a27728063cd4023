/*
 * Checks ComposeColor's packing: sRGB colours read back through 8-bit channels. A colour that
 * ScopeFactory builds in another space returns that space and its components.
 */
package app.media

import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class ScopeFactoryColorTest {
    @Test
    fun srgbColoursPackEightBitChannels() {
        assertEquals(1f, ComposeColor.getRed(ComposeColor.Red), 0f)
        assertEquals(0f, ComposeColor.getGreen(ComposeColor.Red), 0f)
        assertEquals(1f, ComposeColor.getAlpha(ComposeColor.Red), 0f)
        // Alpha 0.5 times 255 is 127.5, which rounds to 128 in an 8-bit channel.
        assertEquals(128 / 255f, ComposeColor.getAlpha(ComposeColor.copy(ComposeColor.White, 0.5f)), 0f)
    }

    @Test
    fun otherSpacesPackHalfFloatsAndTheirId() {
        // The values 0.5, 0.25 and 1 are powers of two, so they survive reduced-precision storage
        // exactly.
        val colour = ScopeFactory.colorFromComponents(0.5f, 0.25f, 1f, 1f, ColorSpaceTable.UNSPECIFIED)
        assertSame(ColorSpaceTable.UNSPECIFIED, ComposeColor.getColorSpace(colour))
        assertEquals(0.5f, ComposeColor.getRed(colour), 0f)
        assertEquals(0.25f, ComposeColor.getGreen(colour), 0f)
        assertEquals(1f, ComposeColor.getBlue(colour), 0f)
        assertEquals(1f, ComposeColor.getAlpha(colour), 0f)
        assertEquals(0f, ComposeColor.getAlpha(ComposeColor.Unspecified), 0f)
    }
}
