package app.media

/** Keeps saved passwords out of plain sight in the preferences (Base64, not a secret). */
object PasswordObfuscator {
    @JvmStatic
    fun encode(text: String): String = Base642.encode(text.toByteArray(Charsets.UTF_8), Base642.standardAlphabet)
}
