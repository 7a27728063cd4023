package app.media

/** The session's JSON codec. */
class ef0
