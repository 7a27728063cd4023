/*
 * Tests several static helpers on DelegatingListener: a public-suffix rule lookup, a class-file
 * filter on paths, building text request bodies, and removing a listener from a linked set.
 */
package app.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.nio.charset.StandardCharsets;

import okio.Buffer;

import org.junit.Test;

public class DelegatingListenerTest {
    /**
     * Turns each label into UTF-8 bytes, the form findMatchingRule takes.
     */
    private static byte[][] labels(String... parts) {
        byte[][] out = new byte[parts.length][];
        for (int i = 0; i < parts.length; i++) {
            out[i] = parts[i].getBytes(StandardCharsets.UTF_8);
        }
        return out;
    }

    @Test
    public void publicSuffixRuleIsFoundByBinarySearchOverSortedLines() {
        // The rules are sorted and separated by newlines, as the binary search needs. The last
        // argument of 1 leaves out the label "example", so example.co.uk finds co.uk, while
        // example.org finds no rule.
        byte[] rules = "co.uk\ncom\nnet\nuk\n".getBytes(StandardCharsets.UTF_8);
        assertEquals("co.uk", DelegatingListener.findMatchingRule(rules, labels("example", "co", "uk"), 1));
        assertEquals("com", DelegatingListener.findMatchingRule(rules, labels("example", "com"), 1));
        assertEquals("uk", DelegatingListener.findMatchingRule(rules, labels("uk"), 0));
        assertNull(DelegatingListener.findMatchingRule(rules, labels("example", "org"), 1));
    }

    @Test
    public void classFilesAreKeptOutByTheirNameAlone() {
        // Only the last path segment counts, and case is ignored: Main.CLASS is a class file,
        // while a folder named app.class or a bare C: is not.
        assertFalse(DelegatingListener.isNotClassFile(new QP("/app/Main.CLASS")));
        assertTrue(DelegatingListener.isNotClassFile(new QP("/app.class/readme.txt")));
        assertTrue(DelegatingListener.isNotClassFile(new QP("C:")));
    }

    @Test
    public void textBodyWithoutCharsetGetsUtf8AddedToItsType() throws Exception {
        xW body = DelegatingListener.toRequestBody("héllo", jJ.j("text/plain"));
        assertEquals("text/plain; charset=utf-8", body.contentType().toString());
        // The length is in UTF-8 bytes: é takes two, so the five characters of héllo make 6. With
        // no type given, the body has none and no charset is added.
        assertEquals(6, body.contentLength());
        Buffer sink = new Buffer();
        body.writeTo(sink);
        assertEquals("héllo", sink.readUtf8());
        assertNull(DelegatingListener.toRequestBody("x", null).contentType());
    }

    @Test
    public void removingTheMiddleListenerLinksItsNeighbours() {
        DelegatingListener a = new DelegatingListener(1);
        DelegatingListener b = new DelegatingListener(2);
        DelegatingListener c = new DelegatingListener(3);
        vQ links = vQ.f.a(a, new ZE(o1.R, b)).a(b, new ZE(a, c)).a(c, new ZE(b, o1.R));
        jV.v.j(jV.v.getValue(), new FQ(a, c, links));
        // Removing b, the middle of a-b-c, leaves two entries with a and c linked to each other;
        // removing a next leaves c at the front.
        DelegatingListener.removeKey(b);
        FQ set = (FQ) jV.v.getValue();
        assertSame(a, set.c);
        assertSame(c, set.d);
        assertEquals(2, set.f.d);
        assertSame(c, ((ZE) set.f.get(a)).b);
        assertSame(a, ((ZE) set.f.get(c)).a);
        DelegatingListener.removeKey(a);
        assertSame(c, ((FQ) jV.v.getValue()).c);
    }
}
