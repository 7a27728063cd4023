/*
 * Decodes a structure element by element into a mutable state, letting subclasses decide how each
 * element is stored and what value comes out. deserialize hands off to collect, which calls
 * createState, then getOffset, then accumulate for each element, and result at the end.
 */
package app.media;

import java.util.Iterator;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;

public abstract class IndexedIterationTask implements DeserializationStrategy {
    public abstract void accumulate(CompositeDecoder reader, int index, Object state);

    public abstract Object createState();

    public abstract Object finish(Object state);

    @Override
    public Object deserialize(Decoder sh) {
        return collect(sh);
    }

    public abstract int getOffset(Object state);

    public abstract Iterator iterator(Object state);

    public abstract Object result(Object state);

    public abstract int size(Object state);

    public final Object collect(Decoder sh) {
        Object state = createState();
        int offset = getOffset(state);
        CompositeDecoder reader = sh.beginStructure(getDescriptor());
        // Read indexed elements until the reader reports the end (-1)
        while (true) {
            int r = reader.decodeElementIndex(getDescriptor());
            if (r == -1) {
                reader.endStructure(getDescriptor());
                return result(state);
            }
            // Element indexes are shifted by the state's offset; for example, offset 3 and element
            // 0 land at index 3.
            accumulate(reader, offset + r, state);
        }
    }
}
