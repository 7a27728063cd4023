package app.media

/** A screen over the tabs showing a [Session2]. */
data class ContentStateLoading(@JvmField val value: Session2) : ContentState()

/** A screen over the tabs showing a [Tracker]. */
data class ContentStateError(@JvmField val value: Tracker) : ContentState()

/** A screen over the tabs opened by its route ([first]) with a second text. */
data class ContentStateSuccess(@JvmField val first: String, @JvmField val second: String?) : ContentState()

/** No screen over the tabs. */
object ContentStateIdle : ContentState()
