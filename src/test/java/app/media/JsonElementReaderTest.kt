/*
 * Drives TreeReader over JSON text. Quoted and unquoted primitives both come back as JsonString,
 * and isString tells them apart. A JSON null reads as null content, and escapes are decoded.
 * toString writes the tree back as JSON. Malformed input must throw IllegalArgumentException.
 */
package app.media

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test

class JsonElementReaderTest {
    /**
     * Returns the message of the IllegalArgumentException thrown by read. If read succeeds, the
     * test fails and names the input.
     */
    private fun failure(text: String): String {
        try {
            TreeReader(text).read()
        } catch (e: IllegalArgumentException) {
            return e.message!!
        }
        fail("read $text")
        // fail always throws, but Kotlin cannot see that through a Java void method, so this throw
        // satisfies the String return type.
        throw AssertionError()
    }

    @Test
    fun readsObjectsArraysStringsAndLiterals() {
        val root = TreeReader("""{"ok":"true","code":40,"list":[1,{"x":null}],"s":"a\"\u00e9\n"}""").read() as JsonNode
        val ok = root.get("ok") as JsonString
        assertEquals("true", JsonText.contentOrNull(ok))
        assertTrue(ok.isString())
        val code = root.get("code") as JsonString
        assertEquals("40", JsonText.contentOrNull(code))
        assertTrue(!code.isString())
        val list = root.get("list") as JsonArrayNode
        assertEquals(2, list.items.size)
        // The x member holds JSON null, so its content is null rather than the text null.
        assertNull(JsonText.contentOrNull((list.items[1] as JsonNode).get("x") as JsonString))
        assertEquals("a\"é\n", JsonText.contentOrNull(root.get("s") as JsonString))
        // Writing the tree back re-escapes the quote and the newline but keeps é as a plain
        // character.
        assertEquals("""{"ok":"true","code":40,"list":[1,{"x":null}],"s":"a\"é\n"}""", root.toString())
    }

    @Test
    fun unexpectedTokenIsReported() {
        assertTrue(failure("]").startsWith("Can't begin reading element, unexpected token"))
    }

    @Test
    fun trailingCommaAndTrailingTextAreRejected() {
        // A comma before a closing brace and text after a complete value must both throw. Only the
        // throw is checked, not the message.
        failure("""{"a":1,}""")
        failure("""[1,2] x""")
    }
}
