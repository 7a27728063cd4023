package app.media

import kotlinx.coroutines.Job

/** Compose foundation stand-in: the body of one bring-into-view animation (nothing is laid out here, so nothing moves). */
class PlayerWorker(val job: Job, val session: SessionState, val node: ScrollSource, val request: PlaybackRequest)

/** The animation state a bring-into-view animation updates. */
class SessionState

/** How far a bring-into-view animation scrolls to show a child. */
class PlaybackRequest
