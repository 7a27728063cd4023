package app.media

import java.io.IOException

/** A failed service call, with the HTTP status or the service's code (-1 for an unreadable answer). */
class ApiException(message: String, @JvmField val code: Int) : IOException(message)
