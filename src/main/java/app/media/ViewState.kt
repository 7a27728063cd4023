package app.media

/** Whether the main screen's account data is still loading or ready. */
enum class ViewState { Loading, Ready }
