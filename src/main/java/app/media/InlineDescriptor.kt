package app.media

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.InlinePrimitiveDescriptor

/** The descriptor of an inline class over a primitive, such as kotlin.UShort over a short. */
@OptIn(InternalSerializationApi::class, SealedSerializationApi::class)
class InlineDescriptor(name: String, primitive: KSerializer<*>) :
    SerialDescriptor by InlinePrimitiveDescriptor(name, primitive)
