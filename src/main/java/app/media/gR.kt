package app.media

import javax.net.ssl.SSLSocket

/** Picks a socket adapter for the TLS sockets it matches. */
interface gR {
    fun b(socket: SSLSocket): Boolean

    fun i(socket: SSLSocket): f30
}
