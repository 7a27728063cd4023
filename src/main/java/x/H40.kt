package x

/** A record of a state's value in one snapshot: [a] copies another record in, [b] makes a new one. */
abstract class H40 {
    abstract fun a(h: H40)
    abstract fun b(): H40
}

/** The list a state record holds. */
typealias Y<T> = List<T>
