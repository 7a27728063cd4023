/*
 * kotlinx.serialization serializer for UShortValue, encoded inline as one short under the serial
 * name kotlin.UShort.
 */
package app.media;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class UShortSerializer implements KSerializer {
    public static final UShortSerializer INSTANCE = new UShortSerializer();

    /**
     * Static inline descriptor wrapping ShortCodec, shared by every use of INSTANCE.
     */
    public static final InlineDescriptor descriptor = new InlineDescriptor("kotlin.UShort", ShortCodec.INSTANCE);

    @Override
    public final Object deserialize(Decoder decoder) {
        // Reads one short through the inline decoder and wraps it; serialize writes the data field
        // back the same way.
        return new UShortValue(decoder.decodeInline(descriptor).decodeShort());
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        short b = ((UShortValue) obj).data;
        encoder.encodeInline(descriptor).encodeShort(b);
    }
}
