package app.media

import kotlinx.coroutines.flow.MutableStateFlow

/** The backend's last notices. */
object NoticeStore {
    @JvmField val notices = MutableStateFlow<List<*>?>(null)
}
