package app.media

import java.io.IOException

/** An error answer of the device API, with its HTTP status. */
class ApiException3(@JvmField val code: Int, message: String) : IOException(message)
