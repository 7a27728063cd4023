package app.media

/** Short guide listings in start order. */
object ProgramApiOrder : Comparator<Program> {
    override fun compare(a: Program, b: Program): Int = a.start.compareTo(b.start)
}

/** Date-table listings in start order. */
object ProgramDateOrder : Comparator<Program> {
    override fun compare(a: Program, b: Program): Int = a.start.compareTo(b.start)
}
