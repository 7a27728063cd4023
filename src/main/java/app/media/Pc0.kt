package app.media

/** A packed value. */
class Pc0(@JvmField val value: Long)
