package app.media

class DensityDelegate(private val density: Density) : Density by density {
    @JvmField val gate = FrameGate()
    var pending = false
    @JvmField var active = false

    // espera o portão e então zera os dois estados
    suspend fun collectFrames() {
        // The gate stays held after this returns; both flags reset only once the lock is acquired.
        gate.lock()
        active = false
        pending = false
    }

    // se nenhum estado foi marcado, espera o portão abrir e o libera em seguida;
    // devolve active
    suspend fun awaitIdle(): Boolean {
        // Waits only when neither flag is set; otherwise returns active at once.
        if (!active && !pending) {
            gate.lock()
            gate.unlock(null)
        }
        return active
    }
}
