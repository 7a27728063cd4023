/*
 * Returns a suspending reader that peeks at the next token and reads a scalar, map or list; any
 * other token fails with an error.
 */
package app.media

fun readJsonElement(reader: TreeReader): suspend RecursiveScope.(Unit) -> JsonElement = {
    val lexer = reader.lexer as TokenLexer
    when (lexer.peekToken()) {
        1.toByte() -> reader.readScalar(true)
        0.toByte() -> reader.readScalar(false)
        6.toByte() -> TreeReader.readMap(reader, this) as JsonNode
        8.toByte() -> reader.readList()
        else -> {
            TokenLexer.fail(lexer, "Can't begin reading element, unexpected token", 0, 6)
            throw NullPointerException()
        }
    }
}
