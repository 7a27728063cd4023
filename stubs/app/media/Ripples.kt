package app.media

import android.view.View
import java.util.WeakHashMap
import kotlin.coroutines.Continuation
import kotlin.math.sqrt
import kotlinx.coroutines.CoroutineScope

// Compose material stand-in: the ripple indication's pieces (ripple alphas and radius, the
// hover and focus state layer, the platform ripple's container and host, the collector a ripple
// node runs). This stand-in draws nothing: a host keeps the press it shows.

/** The alphas a ripple and its state layer use for each kind of interaction (RippleAlpha). */
class RippleAlphaSet(
    @JvmField val draggedAlpha: Float,
    @JvmField val focusedAlpha: Float,
    @JvmField val hoveredAlpha: Float,
    @JvmField val pressedAlpha: Float,
)

/** Gives the ripple's colour when it is drawn (ColorProducer). */
fun interface ColorSource {
    fun currentColor(): Long
}

/** Gives the ripple's alphas when they are used. */
fun interface AlphaSource {
    fun rippleAlpha(): RippleAlphaSet
}

object RippleRadius {
    /** The radius a ripple grows to: half the diagonal of the size, 10 dp more when bounded. */
    @JvmStatic
    fun endRadius(density: DensityScope, bounded: Boolean, size: Long): Float {
        val width = Float.fromBits((size ushr 32).toInt())
        val height = Float.fromBits(size.toInt())
        val radius = sqrt(width * width + height * height) / 2f
        return if (bounded) radius + density.toPx(10f) else radius
    }
}

/** The hover and focus layer under a node's ripples (StateLayer): it shows at the alpha of the latest ongoing hover or focus. */
class RippleLayer(private val bounded: Boolean, private val rippleAlpha: AlphaSource) {
    private val ongoing = ArrayList<UiInteraction>()

    @JvmField
    var alpha = 0f

    fun handle(interaction: UiInteraction, scope: CoroutineScope) {
        when (interaction) {
            is HoverEnter, is FocusGained -> ongoing.add(interaction)
            is HoverExit -> ongoing.remove(interaction.enter)
            is FocusLost -> ongoing.remove(interaction.focus)
            else -> return
        }
        val alphas = rippleAlpha.rippleAlpha()
        alpha = when (ongoing.lastOrNull()) {
            is HoverEnter -> alphas.hoveredAlpha
            is FocusGained -> alphas.focusedAlpha
            else -> 0f
        }
    }

    /** Fills the node (bounded) or a circle of the radius at its centre in the colour at the layer's alpha. */
    fun drawLayer(scope: PaintScope, radius: Float, color: Long) {
        if (alpha <= 0f) return
        val layerColor = ComposeColor.copy(color, alpha)
        if (bounded) {
            scope.drawRect(layerColor, 0L, scope.size, 1f, DefaultSpanStyle.INSTANCE, null, 3)
        } else {
            val centerX = Float.fromBits((scope.size ushr 32).toInt()) / 2f
            val centerY = Float.fromBits(scope.size.toInt()) / 2f
            val topLeft = StringResolverCompose.offset(centerX - radius, centerY - radius)
            scope.drawRoundRect(layerColor, topLeft, TextUnitFactory.size(2 * radius, 2 * radius), StyleBase.cornerRadius(radius, radius), DefaultSpanStyle.INSTANCE)
        }
    }
}

/** A node whose presses the platform's ripple shows, in a host from its view's container. */
class RippleNode(
    @JvmField val view: View,
    @JvmField val bounded: Boolean,
    @JvmField val radius: Int,
    @JvmField val colorState: ValueState<*>,
    @JvmField val alphaState: ValueState<*>,
    @JvmField val onInvalidate: () -> Unit,
) {
    /** Two floats packed in a long, width high. */
    @JvmField
    var size = 0L

    @JvmField
    var rippleContainer: RippleContainer? = null

    /** The host showing the node's current press. */
    @JvmField
    val hostState = ObservableValue<RippleHost?>(null)

    @JvmField
    val stateLayer = RippleLayer(bounded) { alphaState.value as RippleAlphaSet }
}

/** Where a press's ripple shows (RippleHostView); nothing is drawn here, so it keeps the press and asks for a redraw. */
class RippleHost {
    @JvmField
    var press: PressStart? = null

    fun addRipple(press: PressStart, bounded: Boolean, size: Long, radius: Int, color: Long, alpha: Float, onInvalidate: () -> Unit) {
        this.press = press
        onInvalidate()
    }

    fun removeRipple() {
        press = null
    }
}

/** The ripple hosts of one view (RippleContainer): each node keeps its own host. */
class RippleContainer {
    private val hosts = HashMap<RippleNode, RippleHost>()

    fun hostFor(node: RippleNode): RippleHost = hosts.getOrPut(node) { RippleHost() }
}

object RippleContainers {
    private val containers = WeakHashMap<View, RippleContainer>()

    /** The view's container, made on first use. */
    @JvmStatic
    fun obtain(view: View): RippleContainer = containers.getOrPut(view) { RippleContainer() }
}

/** A ripple node's attach block: its interaction source's interactions go to the node as they come. */
class InteractionCollector(private val node: AnimatedPainter, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        node.interactions.interactions.collect(ActionHandler(node, 3, scope))
    }
}
