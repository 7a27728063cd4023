package app.media

/** Builds a JSON object of the app's tree in insertion order. */
class JsonNodeBuilder(unused: Int) {
    private val content = LinkedHashMap<String, JsonElement>()

    /** Puts [value] at [key] and returns the value it replaced. */
    fun b(key: String, value: JsonElement): JsonElement? = content.put(key, value)

    fun a(): JsonNode = JsonNode(LinkedHashMap(content))
}
