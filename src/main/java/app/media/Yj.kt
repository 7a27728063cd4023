package app.media

/** The current locales. */
interface Yj {
    fun c(): JG
}
