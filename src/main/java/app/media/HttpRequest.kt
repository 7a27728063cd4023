package app.media

/** The request built by [RequestBuilder], under the name its Kotlin callers use. */
typealias HttpRequest = Request
