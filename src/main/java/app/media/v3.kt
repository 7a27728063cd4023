package app.media

import javax.net.ssl.SSLSocket

/** The adapter of one TLS socket class. */
class v3(@JvmField val socketClass: Class<out SSLSocket>) : f30
