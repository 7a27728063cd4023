package app.media

/** A failed service login, with the service's code (-1 when the answer could not be read). */
class AuthException(message: String, @JvmField val code: Int) : Exception(message)
