package app.media

/** A notice on the main screen: its headline and the line under it. */
data class NoticeData(@JvmField val title: String, @JvmField val detail: String)
