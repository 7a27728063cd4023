package app.media

/** Adapts one kind of TLS socket. */
interface f30
