/*
 * Checks FormatDefaults.copyFormat. Integer.MIN_VALUE, TextUnits.UNSPECIFIED, null, and 0 in the
 * break-mode position all mean "keep the format's own value", and a call that would change nothing
 * returns the same instance.
 */
package app.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class FormatDefaultsTest {
    private final IndentSpec indent = new IndentSpec();
    private final ParagraphFormat format = new ParagraphFormat(3, 1, TextUnits.UNSPECIFIED, indent, null, null, 2, 1, null);

    @Test
    public void unsetArgumentsKeepTheFormatAndNoChangeGivesItBack() {
        assertSame(format, FormatDefaults.copyFormat(format, Integer.MIN_VALUE, Integer.MIN_VALUE, TextUnits.UNSPECIFIED, null, null, null, 0, Integer.MIN_VALUE, null));
        assertSame(format, FormatDefaults.copyFormat(format, 3, 1, TextUnits.UNSPECIFIED, indent, null, null, 2, 1, null));
        // Only primaryMode is given, as 5. The other fields, including the same indent instance,
        // come from format.
        ParagraphFormat changed = FormatDefaults.copyFormat(format, 5, Integer.MIN_VALUE, TextUnits.UNSPECIFIED, null, null, null, 0, Integer.MIN_VALUE, null);
        assertEquals(5, changed.primaryMode);
        assertEquals(1, changed.secondaryMode);
        assertSame(indent, changed.indent);
        assertEquals(2, changed.breakMode);
        assertEquals(1, changed.hyphenMode);
    }
}
