package app.media

object SystemPropertyReader {
    /** The system property as a number in [min]..[max], or [default] when it is not set. */
    @JvmStatic
    fun readLong(name: String, default: Long, min: Long, max: Long): Long {
        val text = System.getProperty(name) ?: return default
        val value = text.toLongOrNull() ?: error("System property '$name' has unrecognized value '$text'")
        check(value in min..max) { "System property '$name' should be in range $min..$max, but is '$value'" }
        return value
    }
}
