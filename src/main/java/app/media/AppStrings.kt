package app.media

/** The app's texts in the chosen language, for code that has no context at hand. */
object AppStrings {
    @JvmStatic
    fun text(id: Int, vararg args: Any?): String = LocaleHelper.appContext.getString(id, *args)
}

/** This string resource in the chosen language, formatted with [args]. */
fun Int.localized(vararg args: Any?): String = AppStrings.text(this, *args)
