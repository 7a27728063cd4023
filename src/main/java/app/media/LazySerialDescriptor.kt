/*
 * Wraps a descriptor factory and forwards every SerialDescriptor query to the descriptor it makes;
 * the factory runs on the first query through Kotlin's lazy, and its result is kept for later
 * ones.
 */
package app.media

import kotlinx.serialization.SealedSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor

/** A descriptor made only when first used, so descriptors that name each other can be built. */
@OptIn(SealedSerializationApi::class)
class LazySerialDescriptor(make: () -> Any?) : SerialDescriptor {
    /**
     * The cast throws ClassCastException when the factory returns anything but a SerialDescriptor,
     * and it does so at first use rather than at construction.
     */
    private val original by lazy { make() as SerialDescriptor }
    override val serialName get() = original.serialName
    override val kind get() = original.kind
    override val elementsCount get() = original.elementsCount
    override fun getElementName(index: Int) = original.getElementName(index)
    override fun getElementIndex(name: String) = original.getElementIndex(name)
    override fun getElementAnnotations(index: Int) = original.getElementAnnotations(index)
    override fun getElementDescriptor(index: Int) = original.getElementDescriptor(index)
    override fun isElementOptional(index: Int) = original.isElementOptional(index)
}
