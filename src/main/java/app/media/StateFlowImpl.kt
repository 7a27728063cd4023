/*
 * Keeps one shared value and wakes suspended collectors when it changes. Writes go through
 * compareAndSet, which updates the field under the object lock and then signals each collector's
 * slot outside the lock. Each slot holds null when free, NONE when idle, PENDING when a change is
 * waiting, or a parked continuation. A null value is stored boxed as Symbols.NULL.
 */
package app.media

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Implementação concreta de StateFlow + MutableStateFlow.
 */
class StateFlowImpl<T>(initialState: Any) :
    SlotFlowBase<FlowSlot>(), MutableStateStream<T>, FusibleStream<T>, CancellableStream<T> {

    @Volatile
    private var `_state$volatile`: Any? = initialState
    /**
     * Even when no thread is notifying. A writer that finds it odd adds 2 and leaves the work to
     * the notifying thread. Example: 4 becomes 5 for writer A, writer B makes it 7, A sees 7
     * instead of 5 and rescans, then sets 8.
     */
    private var generation = 0 // ímpar enquanto os slots estão sendo notificados

    override var value: T
        @Suppress("UNCHECKED_CAST")
        get() {
            val state = STATE_UPDATER.get(this)
            return (if (state === Symbols.NULL) null else state) as T
        }
        set(value) {
            // A null expect makes the write unconditional.
            compareAndSet(null, value ?: Symbols.NULL)
        }

    override fun createSlot(): FlowSlot = StateSlot()

    @Suppress("UNCHECKED_CAST")
    override fun createSlotArray(): Array<FlowSlot?> = arrayOfNulls<StateSlot>(2) as Array<FlowSlot?>

    override suspend fun collect(collector: ObserverScope<T>): Nothing {
        val slot = allocateSlot() as StateSlot
        try {
            val collectorJob = coroutineContext[PlayerHelper.POLICY_19]
            var oldState: Any? = null
            while (true) {
                val newState = STATE_UPDATER.get(this)
                collectorJob?.ensureActive()
                // Emits on the first pass and after that only when the state differs by equals, so
                // repeated equal writes produce one emission.
                if (oldState == null || oldState != newState) {
                    @Suppress("UNCHECKED_CAST")
                    val unboxed = (if (newState === Symbols.NULL) null else newState) as T
                    collector.emit(unboxed)
                    oldState = newState
                }
                // A write that marked the slot PENDING during emit is consumed here, and the loop
                // rereads the state without suspending.
                if (slot.state.getAndSet(ResultUtils.NONE) === ResultUtils.PENDING) continue
                // Parks the continuation in the slot. If a writer has already changed the slot
                // away from NONE, the collector resumes at once instead of waiting.
                suspendCancellableCoroutine<Unit> { cont ->
                    while (true) {
                        if (slot.state.compareAndSet(ResultUtils.NONE, cont)) break
                        if (slot.state.get() !== ResultUtils.NONE) {
                            cont.resume(Unit)
                            break
                        }
                    }
                }
            }
        } finally {
            // Releases the slot even on cancellation, so writers stop signalling it.
            freeSlot(slot)
        }
    }

    override suspend fun emit(value: T) {
        this.value = value
    }

    /**
     * Returns the flow itself for the listed capacity and overflow pairs, and wraps it in
     * BufferedFlow for any other pair.
     */
    override fun fuse(context: CoroutineContext2, capacity: Int, onBufferOverflow: OverflowStrategy): FusibleStream<T> =
        when {
            // capacidades que não mudam nada aqui: devolve o próprio fluxo
            (capacity in 0..1 || capacity == -2) && onBufferOverflow == OverflowStrategy.DROP_OLDEST -> this
            (capacity == 0 || capacity == -3) && onBufferOverflow == OverflowStrategy.SUSPEND -> this
            else -> BufferedFlow(this, context, capacity, onBufferOverflow)
        }

    private fun compareAndSet(expect: Any?, update: Any): Boolean {
        var curSlots: Array<FlowSlot?>?
        var curGen: Int
        synchronized(this) {
            val oldState = STATE_UPDATER.get(this)
            // Both checks compare by equals, not by reference.
            if (expect != null && oldState != expect) return false // estado esperado não confere
            if (oldState == update) return true // já está com esse valor
            STATE_UPDATER.set(this, update)
            val cur = generation
            // The state is already stored. The notifying thread sees the changed generation and
            // notifies the slots again.
            if ((cur and 1) != 0) { // outra thread já está notificando os slots
                generation = cur + 2
                return true
            }
            curGen = cur + 1
            generation = curGen
            // geração ímpar: esta thread notifica os slots
            curSlots = slots
        }
        while (true) {
            // Retoma os coletores suspensos
            curSlots?.forEach { slotOrNull ->
                slotOrNull?.let {
                    val slot = it as StateSlot
                    val ref = slot.state
                    while (true) {
                        // A null slot is free and has no collector.
                        val state = ref.get() ?: break // slot livre
                        if (state === ResultUtils.PENDING) break // já pendente
                        if (state === ResultUtils.NONE) {
                            // marca como pendente
                            if (ref.compareAndSet(state, ResultUtils.PENDING)) break
                        } else {
                            // retoma o coletor suspenso
                            if (ref.compareAndSet(state, ResultUtils.NONE)) {
                                @Suppress("UNCHECKED_CAST")
                                (state as CancellableContinuation<Unit>).resume(Unit)
                                break
                            }
                        }
                    }
                }
            }
            // verifica se houve nova atualização enquanto notificávamos
            synchronized(this) {
                // No write arrived during this pass, so the generation becomes even again and
                // notification ends.
                if (generation == curGen) {
                    generation = curGen + 1
                    return true
                }
                curSlots = slots
                curGen = generation
            }
        }
    }

    companion object {
        /**
         * Finds the volatile field by its name string, so renaming that field makes class
         * initialization fail.
         */
        private val STATE_UPDATER = AtomicReferenceFieldUpdater.newUpdater(
            StateFlowImpl::class.java, Any::class.java, "_state\$volatile"
        )
    }
}
