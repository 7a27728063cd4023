package app.media

/** The session manager under the name some screens use. */
typealias AppState = AccountSession
