package app.media

/** Keeps saved passwords out of plain sight in the preferences (Base64, not a secret). */
object PasswordObfuscator {
    @JvmStatic
    fun encode(text: String): String = java.util.Base64.getEncoder().encodeToString(text.toByteArray(Charsets.UTF_8))

    /** The text [encode] was given, or null for a value it did not make. */
    @JvmStatic
    fun decode(stored: String?): String? = try {
        stored?.let { String(java.util.Base64.getDecoder().decode(it), Charsets.UTF_8) }
    } catch (e: IllegalArgumentException) {
        null
    }
}
