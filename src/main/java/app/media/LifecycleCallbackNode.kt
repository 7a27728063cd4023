/*
 * A lifecycle node whose attach step casts the applier's current node to NodeLifecycleCallback and
 * calls notifyLifecycle.
 */
package app.media

class LifecycleCallbackNode(intArgs: Int, objectArgs: Int, mask: Int) : LifecycleNode(intArgs, objectArgs, mask) {

    companion object {
        val Instance = LifecycleCallbackNode(0, 0, 3)
    }

    override fun onAttach(coordinates: OperationArgs, down: NodeApplier, isInAncestorInfo: SlotEditor, up: RememberTracker) {
        (down.currentNode() as NodeLifecycleCallback).notifyLifecycle()
    }
}
