package app.media

/**
 * Reads a response's body for at most [capMs], passing each chunk's size to [sample], and gives the
 * speed in Mbps. A status other than 2xx throws [HttpStatusException].
 */
class ThroughputMeter(private val capMs: Long, private val sample: (bytes: Int) -> Unit) {
    operator fun invoke(response: Response): Double = response.use {
        if (!it.isSuccessful()) throw HttpStatusException(it.code, "HTTP " + it.code)
        val input = it.body!!.byteStream()
        val buffer = ByteArray(64 * 1024)
        val start = System.nanoTime()
        var total = 0L
        while ((System.nanoTime() - start) / 1_000_000 < capMs) {
            val read = input.read(buffer)
            if (read < 0) break
            total += read
            sample(read)
        }
        val seconds = maxOf(System.nanoTime() - start, 1_000_000L) / 1e9
        total * 8 / seconds / 1e6
    }
}
