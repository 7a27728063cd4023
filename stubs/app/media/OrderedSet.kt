package app.media

// Compose runtime stand-in: the persistent ordered set the recomposer keeps its running sessions
// in. Each element maps to the links to its neighbours; ChainEnd.MARKER ends the chain.

/** An immutable set in insertion order: first, last, and the links of each element. */
class OrderedSet(@JvmField val first: Any?, @JvmField val last: Any?, @JvmField val links: Map<Any?, Links>) {
    fun isEmpty() = links.isEmpty()

    /** This set without the element, its neighbours linked to each other; this set if absent. */
    fun remove(element: Any?): OrderedSet {
        val link = links[element] ?: return this
        var map = links - element
        if (link.previous !== ChainEnd.MARKER) map = map.withEntry(link.previous, Links(map[link.previous]!!.previous, link.next))
        if (link.next !== ChainEnd.MARKER) map = map.withEntry(link.next, Links(link.previous, map[link.next]!!.next))
        return OrderedSet(
            if (link.previous === ChainEnd.MARKER) link.next else first,
            if (link.next === ChainEnd.MARKER) link.previous else last,
            map
        )
    }
}

/** An element's neighbours in an ordered set. */
class Links(val previous: Any?, val next: Any?)

enum class ChainEnd { MARKER }

/** This map with the key bound to the value; the map itself is left as it is. */
fun <K, V> Map<K, V>.withEntry(key: K, value: V): Map<K, V> = this + (key to value)
