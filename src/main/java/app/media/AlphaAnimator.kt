/*
 * Suspends while the holder's alpha animates to 1.0 under a tween spec.
 */
package app.media

private suspend fun AlphaAnimator(activity: ActivityHolder) {
    val alpha = activity.alpha
    alpha.animateTo(1.0f, AnimationSpecs.tween(225, zn.a, 2))
}
