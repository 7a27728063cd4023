package app.media

/** The continuation as the decompiled Kotlin lambdas type it: Jg, the real kotlin one. */
typealias Continuation = Jg
