package app.media

// Compose runtime stand-in: the change-list operation types. This composer applies changes as it
// composes and keeps no operation lists, so these only carry the operations the app code defines.

/** An operation on the composition, with its counts of int and object arguments. */
abstract class LifecycleNode(val ints: Int, val objects: Int, val mask: Int) {
    abstract fun onAttach(coordinates: OperationArgs, down: NodeApplier, isInAncestorInfo: SlotEditor, up: RememberTracker)
}

/** The arguments an operation reads. */
interface OperationArgs

/** Applies node changes; currentNode is the node changes go to. */
interface NodeApplier {
    fun currentNode(): Any?
}

/** Writes the composition's slots. */
interface SlotEditor {
    /** Takes out the group at the cursor, telling the tracker of the values it forgets. */
    fun removeCurrentGroup(tracker: RememberTracker)
}

/** Collects the values that were remembered and forgotten. */
interface RememberTracker

/** A node told of its lifecycle (reused, deactivated, released). */
interface NodeLifecycleCallback {
    fun notifyLifecycle()
}
