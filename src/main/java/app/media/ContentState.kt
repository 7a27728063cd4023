package app.media

/** A screen opened over the main tabs (a movie, a series, a channel's guide), kept on the view model's stack. */
abstract class ContentState
