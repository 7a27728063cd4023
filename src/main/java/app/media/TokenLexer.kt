/*
 * Scans JSON text through one shared position that every consume call moves forward. peekToken
 * classifies the next character after skipping whitespace but does not move past it. consume steps
 * over a one-character token, consumeString decodes a quoted string, and consumeLiteral returns
 * raw literal text. Every error goes through fail, which throws IllegalArgumentException.
 */
package app.media

/**
 * Splits JSON text into tokens. Token codes: 0 a literal (number, true, false, null), 1 a string,
 * 4 comma, 5 colon, 6 and 7 begin and end of an object, 8 and 9 of an array, 10 the end.
 */
class TokenLexer(@JvmField val source: String) {
    /**
     * This is the index of the next unread character; readers use it in error messages.
     */
    @JvmField
    var position = 0

    private fun skipWhitespace() {
        // Char.isWhitespace accepts Unicode spaces as well as JSON's four whitespace characters.
        while (position < source.length && source[position].isWhitespace()) position++
    }

    fun peekToken(): Byte {
        skipWhitespace()
        if (position >= source.length) return 10
        // Any character that is not a quote or a structural character counts as a literal,
        // including characters JSON does not allow.
        return when (source[position]) {
            '"' -> 1
            ',' -> 4
            ':' -> 5
            '{' -> 6
            '}' -> 7
            '[' -> 8
            ']' -> 9
            else -> 0
        }
    }

    /** Consumes the next token, which must be [expected]. */
    fun consume(expected: Byte) {
        // fail never returns, so the position moves only after a match, and it moves by one
        // character. For a string, this means it steps over the opening quote.
        if (peekToken() != expected) fail(this, "Expected token $expected, found ${peekToken()}", position, 0)
        position++
    }

    fun consumeString(): String {
        consume(1)
        val sb = StringBuilder()
        while (true) {
            // Running off the end before the closing quote throws instead of returning partial
            // text.
            if (position >= source.length) fail(this, "Unexpected end of string", position, 0)
            val c = source[position++]
            when (c) {
                '"' -> return sb.toString()
                '\\' -> {
                    if (position >= source.length) fail(this, "Unexpected end after escape", position, 0)
                    when (val e = source[position++]) {
                        'b' -> sb.append('\b')
                        'f' -> sb.append('\u000c')
                        'n' -> sb.append('\n')
                        'r' -> sb.append('\r')
                        't' -> sb.append('\t')
                        'u' -> {
                            if (position + 4 > source.length) fail(this, "Bad unicode escape", position, 0)
                            sb.append(source.substring(position, position + 4).toInt(16).toChar())
                            position += 4
                        }
                        '"', '\\', '/' -> sb.append(e)
                        else -> fail(this, "Invalid escaped char '$e'", position, 0)
                    }
                }
                else -> sb.append(c)
            }
        }
    }

    /** A literal runs up to the next whitespace or structural character. */
    fun consumeLiteral(): String {
        if (peekToken() != 0.toByte()) fail(this, "Expected a literal", position, 0)
        val start = position
        // The literal is not checked here; for example, "true}" yields "true" and leaves the
        // position at the '}'.
        while (position < source.length && source[position] !in " \t\r\n,:{}[]\"") position++
        return source.substring(start, position)
    }

    companion object {
        /**
         * The message holds the given offset and the whole source text.
         */
        @JvmStatic
        fun fail(lexer: TokenLexer, message: String, position: Int, mask: Int): Nothing =
            throw IllegalArgumentException("$message at path offset $position in JSON input: ${lexer.source}")
    }
}
