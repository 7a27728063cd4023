package app.media

/**
 * Emits the listed [BitmapSource.values] into an [IndexSink], then the index of
 * every set bit of the low mask and of the high mask, offset by the source's
 * base (the high mask by a further 64).
 */
internal class IndexCollector(private val source: BitmapSource) {

    suspend fun collect(sink: IndexSink) {
        val slot = source.base
        source.values?.forEach { sink.emit(it) }
        val lows = source.lowMask
        // Bit i of the low mask yields base + i; with base 128, a mask of 5 emits 128 and 130.
        if (lows != 0L) for (i in 0 until 64) if (lows and (1L shl i) != 0L) sink.emit(i + slot)
        val highs = source.highMask
        if (highs == 0L) return
        // High bits land 64 above the low range, so bit 0 here emits base + 64.
        for (i in 0 until 64) if (highs and (1L shl i) != 0L) sink.emit(i + 64 + slot)
    }
}
