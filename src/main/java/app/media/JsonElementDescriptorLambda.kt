/*
 * Returns, on each call, the serial descriptor of the JSON element kind chosen at construction;
 * any kind other than 0, 1 or 2 yields the array descriptor.
 */
package app.media

import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonNull

/** The descriptor of one kind of JSON element: 0 null, 1 literal, 2 object, 3 array. */
class JsonElementDescriptorLambda(private val kind: Int) : Js {
    override fun invoke(): Any = when (kind) {
        0 -> JsonNull.serializer().descriptor
        // Literals are described as a string primitive under the JsonLiteral serial name.
        1 -> PrimitiveSerialDescriptor("kotlinx.serialization.json.JsonLiteral", PrimitiveKind.STRING)
        2 -> kotlinx.serialization.json.JsonObject.serializer().descriptor
        else -> JsonArray.serializer().descriptor
    }
}
