package app.media

import androidx.compose.animation.core.tween
import app.media.zn

/** Anima [ActivityHolder.alpha] até 1 em 225 ms. Executa da corotina. */
internal suspend fun volumeFadeCoroutine(host: ActivityHolder) {
    // Suspends until alpha reaches 1 or the coroutine is cancelled.
    host.alpha.animateTo(1f, tween(durationMillis = 225, easing = zn.a))
}
