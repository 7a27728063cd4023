package app.media

import java.util.concurrent.atomic.AtomicReference

/** A collector's place in a flow; taken and given back under the flow's lock. */
abstract class FlowSlot {
    abstract fun allocateLocked(flow: SlotFlowBase<*>): Boolean

    abstract fun freeLocked(flow: SlotFlowBase<*>)
}

/** A state flow collector's place: null free, NONE idle, PENDING an update to read, or its continuation. */
class StateSlot : FlowSlot() {
    @JvmField
    val state = AtomicReference<Any?>(null)

    override fun allocateLocked(flow: SlotFlowBase<*>): Boolean {
        if (state.get() != null) return false
        state.set(ResultUtils.NONE)
        return true
    }

    override fun freeLocked(flow: SlotFlowBase<*>) {
        state.set(null)
    }
}

/** Keeps one slot per collector, growing the slot array as collectors arrive. */
abstract class SlotFlowBase<S : FlowSlot> {
    @JvmField
    protected var slots: Array<S?>? = null

    private var count = 0

    protected abstract fun createSlot(): S

    protected abstract fun createSlotArray(): Array<S?>

    protected fun allocateSlot(): S = synchronized(this) {
        var current = slots ?: createSlotArray().also { slots = it }
        if (count >= current.size) current = current.copyOf(current.size * 2).also { slots = it }
        var index = 0
        while (true) {
            val slot = current[index] ?: createSlot().also { current[index] = it }
            if (slot.allocateLocked(this)) {
                count++
                return slot
            }
            index++
        }
        @Suppress("UNREACHABLE_CODE")
        throw IllegalStateException()
    }

    protected fun freeSlot(slot: S) {
        synchronized(this) {
            count--
            slot.freeLocked(this)
        }
    }
}

/** Stands for a null value in a state flow, whose state is never null itself. */
object Symbols {
    @JvmField
    val NULL = Any()
}
