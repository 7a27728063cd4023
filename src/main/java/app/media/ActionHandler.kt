/*
 * Implements a flow collector whose emit branches on an integer kind fixed at construction,
 * casting target and receiver to what that kind expects. Kind 0 tests each value with a predicate
 * and stops collection at the first match. Kind 1 tracks active hover, focus and press
 * interactions and publishes them as a bit mask. Kind 2 starts and ends ripples on a ripple node.
 * Any other kind sends presses to an animated painter and other interactions to a ripple layer
 * created on first use.
 */
package app.media

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class ActionHandler private constructor(
    private val kind: Int,
    private val target: Any?,
    private val receiver: Any?,
) : FlowCollector<Any?> {

    /**
     * Takes target first and kind second and swaps them for the private constructor; the target
     * and receiver must match the casts in that kind's branch.
     */
    constructor(target: Any?, kind: Int, receiver: Any?) : this(kind, target, receiver)

    // Stops the collection at the first value the predicate accepts and keeps that value in the holder
    constructor(predicate: suspend (Any?) -> Boolean, holder: ValueHolder) : this(0, predicate, holder)

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val holder = receiver as ValueHolder
                val ok = (target as suspend (Any?) -> Boolean).invoke(value)
                if (ok) {
                    holder.value = value
                    // The value is stored before the throw, and the exception carries this
                    // handler. A false predicate result returns normally, so collection goes on.
                    throw CollectAbort(this)
                }
                return
            }
            1 -> {
                val interaction = value as UiInteraction
                val list = target as Buffer2
                // Start events are added, and each end event removes the start it refers to. Any
                // other interaction type leaves the list unchanged but still rebuilds the mask.
                val flagged = interaction is HoverEnter || interaction is FocusGained || interaction is PressStart
                if (flagged) {
                    list.add(interaction)
                } else if (interaction is HoverExit) {
                    list.remove(interaction.enter)
                } else if (interaction is FocusLost) {
                    list.remove(interaction.focus)
                } else if (interaction is PressEnd) {
                    list.remove(interaction.press)
                } else if (interaction is PressCancel) {
                    list.remove(interaction.press)
                }
                val items = list.content
                val size = list.size
                var mask = 0
                val flags = receiver as StyleToggles
                // The mask is rebuilt from the whole list on every emit: focus sets 1, hover 2 and
                // press 4. An active hover plus a press gives 2 or 4 = 6, and an empty list gives
                // 0.
                for (i in 0 until size) {
                    val item = items[i]
                    if (item is HoverEnter) mask = mask or 2
                    else if (item is FocusGained) mask = mask or 1
                    else if (item is PressStart) mask = mask or 4
                }
                flags.state.intValue = mask
                return
            }
            2 -> {
                val interaction = value as UiInteraction
                val isPress = interaction is PressStart
                val node = target as RippleNode
                if (isPress) {
                    val press = interaction as PressStart
                    // The container is obtained once per node and cached for later presses.
                    var container = node.rippleContainer
                    if (container == null) {
                        container = RippleContainers.obtain(node.view)
                        node.rippleContainer = container
                    }
                    val host = container.hostFor(node)
                    val size = node.size
                    val radius = node.radius
                    val color = (node.colorState.value as ComposeColor).value
                    // Color and pressed alpha are read at press time, so later changes affect only
                    // new ripples.
                    val alpha = (node.alphaState.value as RippleAlphaSet).pressedAlpha
                    val onInvalidate = node.onInvalidate
                    host.addRipple(press, node.bounded, size, radius, color, alpha, onInvalidate)
                    // The host is kept so the matching end or cancel event can remove its ripple;
                    // if no host was stored, those events do nothing.
                    node.hostState.value = host
                } else if (interaction is PressEnd) {
                    val value = node.hostState.value as RippleHost?
                    value?.removeRipple()
                } else if (interaction is PressCancel) {
                    val value = node.hostState.value as RippleHost?
                    value?.removeRipple()
                } else {
                    node.stateLayer.handle(interaction, receiver as CoroutineScope)
                }
                return
            }
            else -> {
                val interaction = value as UiInteraction
                val isPress = interaction is PressEvent
                val node = target as AnimatedPainter
                if (isPress) {
                    // Presses arriving before the node has a valid size are queued in
                    // pendingOps.
                    if (node.started) node.dispatchOp(interaction as PressEvent)
                    else node.pendingOps.add(interaction)
                } else {
                    // The layer is built from the node's bounded flag and alpha source on the
                    // first non-press interaction and reused afterward; ScopeFactory.close is
                    // called on the node just before the layer is stored.
                    var layer = node.brush
                    if (layer == null) {
                        val rippleAlpha = node.alphaSource
                        val bounded = node.bounded
                        layer = RippleLayer(bounded, rippleAlpha)
                        ScopeFactory.close(node)
                        node.brush = layer
                    }
                    layer.handle(interaction, receiver as CoroutineScope)
                }
                return
            }
        }
    }
}
