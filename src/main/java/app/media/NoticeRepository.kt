package app.media

import kotlinx.coroutines.flow.MutableStateFlow

/** The backend's notices, as the stats reports see them: the current ones and those already seen. */
object NoticeRepository {
    val notices: MutableStateFlow<List<*>?>
        get() = NoticeStore.notices

    val seen = SeenNotices(emptyList())
}

/** The ids of notices already seen, oldest first. */
data class SeenNotices(val ids: List<String>) {
    fun snapshot(): SeenNotices = copy()
}
