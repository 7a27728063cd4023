package app.media

/** Keeps saved passwords out of plain sight in the preferences (Base64, not a secret). */
object PasswordObfuscator {
    @JvmStatic
    fun encode(text: String): String = Base642.encode(text.toByteArray(Charsets.UTF_8), Base642.standardAlphabet)

    /** The text [encode] was given, or null for a value it did not make. */
    @JvmStatic
    fun decode(stored: String?): String? = try {
        stored?.let { String(java.util.Base64.getDecoder().decode(it), Charsets.UTF_8) }
    } catch (e: IllegalArgumentException) {
        null
    }
}
