/*
 * Waits in the main event pass for a pointer release. When the release comes with a pointer
 * change, it consumes that change, reports the release and clicks the target node. A null release
 * is reported through ConsumedPressTask and no click happens. create copies the shared scope,
 * target, press reference and GestureState and stores the pointer holder in callback, and label
 * tells a resume apart from the first call.
 */
package app.media

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class SessionCollector(
    ads: JobTrackingHandler,
    density: DensityDelegate?,
    settings: TimedWait,
    directive: ValueRef,
    api: GestureState,
    continuation: Continuation?
) : LambdaBase2(2, continuation), BinaryOperation {
    @JvmField
    var label: Int = 0

    @JvmField
    var callback: Any? = null

    @JvmField
    val ads: JobTrackingHandler = ads

    @JvmField
    val settings: TimedWait = settings

    @JvmField
    val directive: ValueRef = directive

    @JvmField
    val api: GestureState = api

    override fun invoke(value: Any?, continuation: Any?): Any? {
        return (create(value as CallbackHolder, continuation as Continuation?) as SessionCollector).invokeSuspend(kotlin.Result.success(Unit))
    }

    override fun create(value: Any?, continuation: Continuation?): Continuation {
        val sessionCollector = SessionCollector(ads, null, settings, directive, api, continuation)
        sessionCollector.callback = value
        return sessionCollector
    }

    override fun invokeSuspend(obj: kotlin.Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        val current = label
        // result starts from the resumed value, so a resume at label 1 uses what awaitUp produced,
        // once getOrThrow has rethrown any failure.
        var result: Any? = obj.getOrNull()
        if (current != 0) {
            if (current != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            obj.getOrThrow()
        } else {
            obj.getOrThrow()
            val callbackHolder = callback as CallbackHolder
            label = 1
            result = GestureSupport.awaitUp(callbackHolder, EventPass.Main, this)
            if (result === suspended) {
                return suspended
            }
        }
        val change = result as PointerChange?
        val api = this.api
        val ads = this.ads
        if (change == null) {
            CoroutineHelpers.launch(ads, null, ConsumedPressTask(api, null), 3)
            return Unit
        }
        change.consume()
        // A non-null result from awaitUp reaches this line. The release task is launched before the
        // click handler runs.
        CoroutineHelpers.launch(ads, null, ReleasedPressTask(api, null), 3)
        val settings = this.settings
        // directive must hold a PointerChange by now; anything else makes this cast throw before
        // onClick can run.
        val uptime = (directive.value as PointerChange).uptime
        val node: ClickTarget = settings.node as ClickableNode
        if (node.enabled) {
            node.onClick.invoke()
        }
        return Unit
    }
}
