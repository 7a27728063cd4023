package app.media

/**
 * Lógica de scroll por eixo: repassa pré e pós-scroll ao pai aninhado,
 * rola o restante no [ScrollScope] e dispara o fling pelo [ScrollableState].
 */
class FlingHelper(
    var state: ScrollableState,
    var flingBehavior: ScrollConfig,
    var density: Density,
    var axis: Axis,
    var reversed: Boolean,
    var scrollParams: ScrollParams
) {
    // Origem do último scroll.
    var pendingValue = 1
    var latestScope: ScrollScope = androidx.compose.foundation.gestures.a.a
    val animator = AnimatorHolder(this)
    val dragListener = DragCallback(this)

    companion object {
        /**
         * O pai aninhado consome parte de [delta] antes, o [scope] rola o que
         * sobra no eixo configurado e o pai recebe o restante depois.
         * Retorna o total consumido.
         */
        fun computeFling(helper: FlingHelper, scope: ScrollScope, delta: Long, source: Int): Long {
            val node = helper.scrollParams.node
            // Without an attached node there is no parent, and pre and post consumption count as
            // 0.
            val parent = if (node != null && node.isAttached) StringResolverCompose.parentOf(node) else null
            val preConsumed = if (parent != null) parent.onPreScroll(source, delta) else 0L
            val available = SpringMath.minus(delta, preConsumed)

            // Só o eixo configurado é rolado; reversed => valor * -1
            val consumed = with(helper) {
                // Reversal is applied on the way in and again on the result, so consumed is in the
                // caller's direction.
                reverseIfNeeded(
                    Offset(
                        scope.scrollBy(
                            reverseIfNeeded(SpringMath.singleAxis(if (axis == Axis.Horizontal) 1 else 2, available)).axisValue()
                        )
                    )
                )
            }

            val remaining = SpringMath.minus(available, consumed)
            val postNode = helper.scrollParams.node
            val postParent = if (postNode != null && postNode.isAttached) StringResolverCompose.parentOf(postNode) else null
            // The parent is told both what the scope took and what is still left.
            val postConsumed = if (postParent != null) postParent.onPostScroll(source, consumed, remaining) else 0L

            return SpringMath.plus(
                SpringMath.plus(preConsumed, consumed),
                postConsumed
            )
        }
    }

    /**
     * Executa o fling dentro de um scroll com prioridade padrão e devolve
     * a velocidade restante.
     */
    suspend fun flingSuspend(initialVelocity: Long): FlingResult {
        // Starts as the initial velocity, so if the block never assigns it, the velocity is
        // returned unchanged.
        var result = initialVelocity
        scrollSuspend(DispatcherType.Default) {
            result = fling(initialVelocity)
        }
        return FlingResult(result)
    }

    suspend fun scrollSuspend(dispatcherType: DispatcherType = DispatcherType.Default, block: suspend AnimatorHolder.() -> Unit) {
        state.scroll(dispatcherType) {
            // Kept so later code uses the scope of the scroll currently running.
            latestScope = this
            animator.block()
        }
    }

    /**
     * Retorna o delta invertido se o [reversed] for true, deixando ele
     * como estava senao.
     */
    fun signedDelta(rawDelta: Float): Float {
        return if (reversed) -1 * rawDelta else rawDelta
    }

    /**
     * Inverte o valor caso [reversed] seja true.
     */
    fun reverseIfNeeded(position: Long): Long {
        return if (reversed) SpringMath.times(position, -1f) else position
    }

    /**
     * Retorna a componente do eixo principal ([axis]) como [Float].
     */
    fun Long.axisValue(): Float = if (axis == Axis.Horizontal) SpringMath.getX(this) else SpringMath.getY(this)

    /**
     * Escreve [value] no eixo descrito ([axis]).
     */
    fun Offset(value: Float): Long {
        // Zero short-circuits to 0L for either axis.
        if (value == 0f) return 0L
        return if (axis == Axis.Horizontal) StringResolverCompose.offset(value, 0f)
        else StringResolverCompose.offset(0f, value)
    }
}
