package app.media

/** A pointer-input scope waiting for its next event: [callback] is resumed when one comes. */
open class CallbackHolder {
    @JvmField
    var callback: ResultSink? = null
}
