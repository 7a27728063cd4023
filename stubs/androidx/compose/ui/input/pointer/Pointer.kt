package androidx.compose.ui.input.pointer

// Compose UI stand-in: the pointer-input names SessionStarter imports, joined to app.media's.

/** A pointer-input scope waiting for its next event. */
typealias AwaitPointerEventScope = app.media.CallbackHolder

/** The pass of pointer event dispatch a handler waits in. */
typealias PointerEventPass = app.media.EventPass
