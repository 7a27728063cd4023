package app.media

import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.startCoroutine

/** The scope in which [readJsonElement] reads the value of each object member. */
class RecursiveScope(private val block: suspend RecursiveScope.(Unit) -> JsonElement) {
    suspend fun callRecursive(value: Unit): JsonElement = block(value)

    /** Runs the reader to its end; it never suspends, so the result is there on return. */
    fun run(): JsonElement {
        var outcome: kotlin.Result<JsonElement>? = null
        suspend { block(this, Unit) }.startCoroutine(Continuation(EmptyCoroutineContext) { outcome = it })
        return outcome!!.getOrThrow()
    }
}

/**
 * Reads JSON text into the app's own tree: [JsonNode] objects, [JsonArrayNode] arrays and
 * [JsonValue] primitives.
 */
class TreeReader(@JvmField val lexer: TokenLexer) {
    constructor(text: String) : this(TokenLexer(text))

    /** Reads one whole value; text left after it is an error. */
    fun read(): JsonElement {
        val element = readValue()
        if (lexer.peekToken() != 10.toByte()) TokenLexer.fail(lexer, "Unexpected JSON token after the value", lexer.position, 0)
        return element
    }

    private fun readValue(): JsonElement = RecursiveScope(readJsonElement(this)).run()

    fun readScalar(isString: Boolean): JsonElement {
        if (isString) return JsonValue(lexer.consumeString(), true)
        val literal = lexer.consumeLiteral()
        return JsonValue(if (literal == "null") null else literal, false)
    }

    fun readList(): JsonElement {
        val items = ArrayList<JsonElement>()
        lexer.consume(8)
        if (lexer.peekToken() == 9.toByte()) {
            lexer.consume(9)
            return JsonArrayNode(items)
        }
        while (true) {
            items.add(readValue())
            if (lexer.peekToken() == 9.toByte()) break
            lexer.consume(4)
        }
        lexer.consume(9)
        return JsonArrayNode(items)
    }

    companion object {
        @JvmStatic
        suspend fun readMap(reader: TreeReader, scope: RecursiveScope): JsonElement {
            val lexer = reader.lexer
            val members = LinkedHashMap<String, JsonElement>()
            lexer.consume(6)
            if (lexer.peekToken() == 7.toByte()) {
                lexer.consume(7)
                return JsonNode(members)
            }
            while (true) {
                val key = lexer.consumeString()
                lexer.consume(5)
                members[key] = scope.callRecursive(Unit)
                if (lexer.peekToken() == 7.toByte()) break
                lexer.consume(4)
            }
            lexer.consume(7)
            return JsonNode(members)
        }
    }
}
