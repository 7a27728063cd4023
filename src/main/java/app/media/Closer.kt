package app.media

import kotlinx.serialization.json.JsonPrimitive

object Closer {
    @JvmStatic
    fun putNumber(builder: fB, key: String, value: Number?) {
        builder.b(key, JsonPrimitive(value))
    }
}
