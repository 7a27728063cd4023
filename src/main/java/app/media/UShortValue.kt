package app.media

/** An unsigned 16-bit value, kept as the short with the same bits. */
class UShortValue(@JvmField val data: Short)
