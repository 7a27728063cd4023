/*
 * Checks Base642.encode on short inputs. One leftover byte gives two characters and two padding
 * signs, two bytes give three characters and one sign, and three bytes give four characters with
 * none. The bytes 0xfb 0xff reach the alphabet's last two slots, which is where the standard and
 * URL-safe alphabets differ.
 */
package app.media;

import static org.junit.Assert.assertEquals;

import java.nio.charset.StandardCharsets;

import org.junit.Test;

public class Base642Test {
    @Test
    public void leftoverBytesArePaddedAndTheUrlSafeAlphabetEndsInDashAndUnderscore() {
        assertEquals("TQ==", Base642.encode("M".getBytes(StandardCharsets.UTF_8), Base642.standardAlphabet));
        assertEquals("TWE=", Base642.encode("Ma".getBytes(StandardCharsets.UTF_8), Base642.standardAlphabet));
        assertEquals("TWFu", Base642.encode("Man".getBytes(StandardCharsets.UTF_8), Base642.standardAlphabet));
        assertEquals("", Base642.encode(new byte[0], Base642.standardAlphabet));
        byte[] high = {(byte) 0xfb, (byte) 0xff};
        assertEquals("+/8=", Base642.encode(high, Base642.standardAlphabet));
        assertEquals("-_8=", Base642.encode(high, Base642.urlSafeAlphabet));
    }
}
