package app.media

object Closer {
    /** Puts a JSON number, or JSON null for a null [value]. */
    @JvmStatic
    fun putNumber(builder: JsonNodeBuilder, key: String, value: Number?) {
        builder.b(key, JsonValue(value, false))
    }
}
