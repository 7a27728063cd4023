package app.media

/** Strings of the network test, from the app's resources. */
object Res {
    fun string(id: Int, vararg args: Any?): String = AppUtils.getString(id, *args)
}
