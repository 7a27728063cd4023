/*
 * Decodes typed values from an MP buffer into Java objects. readValue picks a branch from a
 * numeric type code, and objects, ECMA arrays and lists call back into readValue for each member,
 * so nesting is handled by recursion. readString supplies both string values and map keys. Unknown
 * type codes yield null, and a null member is left out of its map or list. The decoding methods
 * are all static and never touch the instance fields timestamp, sampleOffsets and sampleSizes.
 */
package app.media;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

public final class AmfDecoder extends F7 {
    public long timestamp;
    public long[] sampleOffsets;
    public long[] sampleSizes;

    public AmfDecoder(a90 output) {
        super(output);
    }

    /**
     * Type 0 takes the bits returned by buffer.n() as a double. Type 1 is true only when
     * buffer.t() returns exactly 1, so 2 or 255 decode as false.
     */
    public static Serializable readValue(int type, MP buffer) {
        if (type == 0) {
            return Double.longBitsToDouble(buffer.n());
        }
        if (type == 1) {
            return buffer.t() == 1;
        }
        if (type == 2) {
            return readString(buffer);
        }
        if (type != 3) {
            if (type != 8) {
                if (type == 10) {
                    // The count comes from buffer.x(), but null elements are dropped, so the list
                    // can end up shorter than that count. Each element is read with its own type
                    // code from buffer.t().
                    int numEntries16 = buffer.x();
                    ArrayList<Object> list = new ArrayList<>(numEntries16);
                    for (int i = 0; i < numEntries16; i++) {
                        Serializable value = readValue(buffer.t(), buffer);
                        if (value != null) {
                            list.add(value);
                        }
                    }
                    return list;
                }
                if (type != 11) {
                    return null;
                }
                // The double is cast to long, which truncates toward zero, so 1500.9 becomes 1500
                // milliseconds since the epoch.
                Date date = new Date((long) Double.longBitsToDouble(buffer.n()));
                buffer.G(2);
                return date;
            }
            return readEcmaArray(buffer);
        }
        // Type 3 reads key/type pairs until the type code is 9. The key is read before the code is
        // checked, so the closing entry also consumes a string. If a key repeats, only its last
        // value is kept.
        HashMap<String, Object> map = new HashMap<>();
        while (true) {
            String key = readString(buffer);
            int type2 = buffer.t();
            if (type2 == 9) {
                return map;
            }
            Serializable value2 = readValue(type2, buffer);
            if (value2 != null) {
                map.put(key, value2);
            }
        }
    }

    /**
     * The entry count from buffer.x() bounds this loop, and no closing code is checked. Null
     * values are skipped and repeated keys overwrite earlier ones.
     */
    public static HashMap readEcmaArray(MP buffer) {
        int numEntries16 = buffer.x();
        HashMap<String, Object> map = new HashMap<>(numEntries16);
        for (int i = 0; i < numEntries16; i++) {
            String key = readString(buffer);
            Serializable value = readValue(buffer.t(), buffer);
            if (value != null) {
                map.put(key, value);
            }
        }
        return map;
    }

    /**
     * The start offset is the buffer's b field, captured before G(length). The bytes are decoded
     * with the platform default charset.
     */
    public static String readString(MP buffer) {
        int length = buffer.z();
        int i = buffer.b;
        buffer.G(length);
        return new String(buffer.a, i, length);
    }
}
