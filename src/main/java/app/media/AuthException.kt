package app.media

/**
 * A login that did not go through: a service answer with its code (-1 when the answer could not be
 * read), or a playlist whose licence has run out, with the playlist id in [license].
 */
class AuthException private constructor(message: String, @JvmField val code: Int, @JvmField val license: String?) : Exception(message) {
    constructor(message: String, code: Int) : this(message, code, null)

    constructor(license: String, message: String) : this(message, -1, license)
}
