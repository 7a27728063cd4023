package app.media

import java.util.LinkedHashMap

// Compose material stand-in: the ripple indication's node, its ripple per press and the animatable
// alpha a ripple fades in with. Nothing is drawn here, so an animation takes its target at once.

/** An animatable float (Animatable): animateTo moves the value to the target. */
class AnimatedValue(@JvmField var value: Float) {
    suspend fun animateTo(target: Float, spec: gA.Tween) {
        value = target
    }
}

/** One ripple's animation (RippleAnimation): its alpha starts at 0 and fades in when it runs. */
class ActivityHolder {
    @JvmField val alpha = AnimatedValue(0f)

    suspend fun collect() = volumeFadeCoroutine(this)
}

/** The ripples of a node by the press that started each; a press that ends releases its ripple. */
class ActivePresses : LinkedHashMap<PressStart, ActivityHolder>() {
    fun release(press: PressStart) {
        remove(press)
    }
}

/** A ripple indication node: the ripples of its ongoing presses. */
class IndicationNode {
    @JvmField val activePresses = ActivePresses()
}
