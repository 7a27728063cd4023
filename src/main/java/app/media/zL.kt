package app.media

/** Places children along one axis. */
interface zL {
    fun e(lk1: DensityScope, i: Int, `is`: IntArray, is1: IntArray)
}
