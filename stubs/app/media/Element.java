package app.media;

/** A coroutine context element under the app's name: Kotlin's CoroutineContext.Element. */
public interface Element extends kotlin.coroutines.CoroutineContext.Element {
}
