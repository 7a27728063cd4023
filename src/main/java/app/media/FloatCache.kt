package app.media

/** A float buffer shared by the layout code, made once. */
object FloatCache {
    @JvmField var buffer: FloatArray? = null
}
