package app.media

/** Places children along one axis, by layout direction. */
interface g5 {
    fun f(lk1: DensityScope, i: Int, `is`: IntArray, xb: XB, is1: IntArray)
}
