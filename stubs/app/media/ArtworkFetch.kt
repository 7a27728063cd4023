package app.media

// Image loader stand-in: the loader's interceptors and an image request's chain through them, as
// ArtworkLoadJob runs it. No image is decoded or drawn here; each interceptor does its own part.

/** The image loader's parts: its interceptors, in the order a request goes through them. */
class ImageLoader(val items: List<suspend (ArtworkFetch) -> Any?>)

/** What a request's steps are reported to; nothing is reported here. */
class ArtworkOptions

/**
 * One point of a request's chain: [index] is the next interceptor. Proceeding runs that interceptor
 * with the chain past it and the given request, and gives its result.
 */
class ArtworkFetch(
    val initialRequest: Scope,
    val items: List<suspend (ArtworkFetch) -> Any?>,
    val index: Int,
    val request: Scope,
    val size: ArtworkCache?,
    val options: ArtworkOptions?,
    val isPlaceholderCached: Boolean,
) {
    suspend fun fetch(request: Scope): Any? =
        items[index](ArtworkFetch(initialRequest, items, index + 1, request, size, options, isPlaceholderCached))

    /** [fetch] under the name ArtworkLoadJob calls it by. */
    suspend fun b(request: Scope): Any? = fetch(request)
}
