package app.media

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.InlinePrimitiveDescriptor

/**
 * The descriptor of an inline class over a primitive, such as kotlin.UShort over a short; equal to
 * kotlinx's own, so formats treat it alike (unsigned numbers included).
 */
@OptIn(InternalSerializationApi::class, SealedSerializationApi::class)
class InlineDescriptor private constructor(private val inner: SerialDescriptor) : SerialDescriptor by inner {
    constructor(name: String, primitive: KSerializer<*>) : this(InlinePrimitiveDescriptor(name, primitive))

    override fun equals(other: Any?): Boolean = inner == if (other is InlineDescriptor) other.inner else other

    override fun hashCode(): Int = inner.hashCode()

    override fun toString(): String = inner.toString()
}
