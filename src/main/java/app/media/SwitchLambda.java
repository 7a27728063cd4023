/*
 * One-argument lambda whose behaviour is picked by kind, a fixed index shared by unrelated tasks.
 * The tasks are: formatting a byte as two hex digits, reading a field of Session2, Tracker,
 * IndexedItem or LabeledItem, configuring a JsonBuilder, narrowing a JsonElement, setting a
 * layer's alpha, quoting a regex, declaring the JsonElement descriptor elements, and rendering a
 * map entry. Each case casts obj to the type it expects, so a mismatched argument throws
 * ClassCastException. Kinds outside 0 to 28 all fall to the map-entry branch.
 */
package app.media;

import java.util.Arrays;
import java.util.Map;
import java.util.regex.Pattern;

import java.util.Collections;

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.json.JsonBuilder;

public final class SwitchLambda implements Ls {
    public final int kind;

    public SwitchLambda(int i) {
        this.kind = i;
    }

    @Override
    public final Object a(Object obj) {
        UnitObject unit = UnitObject.INSTANCE;
        switch (this.kind) {
            case 0: {
                // Kinds 0 and 27 pass the Byte itself to %02x. Formatter adds 256 to a negative
                // byte for %x, so (byte) -1 prints ff, the same as the masked kinds 14 and 18.
                Byte value = (Byte) obj;
                return String.format("%02x", Arrays.copyOf(new Object[]{value}, 1));
            }
            // Kind 1 ignores its argument and returns UnitObject.INSTANCE, and kind 2 returns the
            // argument unchanged.
            case 1:
                return unit;
            case 2:
                return obj;
            // Kinds 3, 4 and 5 read name, group and id from a Session2. Kinds 26, 23 and 25 read
            // those same fields.
            case 3:
                return ((Session2) obj).name;
            case 4:
                return ((Session2) obj).group;
            case 5:
                return ((Session2) obj).id;
            // Kinds 6 and 24 return null for any input, including a null input.
            case 6:
                return null;
            // Kinds 7 to 10 read name, releaseDate, id and group from a Tracker.
            case 7:
                return ((Tracker) obj).name;
            case 8:
                return ((Tracker) obj).releaseDate;
            case 9:
                return ((Tracker) obj).id;
            case 10:
                return ((Tracker) obj).group;
            case 11:
                return ((IndexedItem) obj).index;
            case 12: {
                JsonBuilder json = (JsonBuilder) obj;
                // Kinds 12, 16 and 19 all do this: unknown keys and lenient input allowed.
                json.setIgnoreUnknownKeys(true);
                json.setLenient(true);
                return unit;
            }
            case 13: {
                JsonElement element = (JsonElement) obj;
                // Returns null for any argument that is not a primitive.
                return element instanceof JsonString ? (JsonString) element : null;
            }
            case 14:
                // Masking with 0xff turns the signed byte into the range 0 to 255 before
                // formatting. For example, (byte) 0xAB is -85, becomes 171, and prints ab.
                return String.format("%02x",
                        Arrays.copyOf(new Object[]{Integer.valueOf(((Byte) obj).byteValue() & 0xff)}, 1));
            case 15: {
                LayerScope layer = (LayerScope) obj;
                // Kind 15 sets the layer's alpha to 0.55.
                layer.setAlpha(0.55F);
                return unit;
            }
            case 16: {
                JsonBuilder json = (JsonBuilder) obj;
                json.setIgnoreUnknownKeys(true);
                json.setLenient(true);
                return unit;
            }
            case 17:
                // Same as kind 18 except for the uppercase %02X, so 171 prints AB.
                return String.format("%02X",
                        Arrays.copyOf(new Object[]{Integer.valueOf(((Byte) obj).byteValue() & 0xff)}, 1));
            case 18:
                return String.format("%02x",
                        Arrays.copyOf(new Object[]{Integer.valueOf(((Byte) obj).byteValue() & 0xff)}, 1));
            case 19: {
                JsonBuilder json = (JsonBuilder) obj;
                json.setIgnoreUnknownKeys(true);
                json.setLenient(true);
                return unit;
            }
            case 20:
                // Pattern.quote wraps the string so that it matches literally: "a.b" then matches
                // only the text a.b and not "axb".
                return Pattern.quote((String) obj);
            case 21:
                // Kinds 21 and 22 both return the LabeledItem's label.
                return ((LabeledItem) obj).label;
            case 22:
                return ((LabeledItem) obj).label;
            case 23:
                return ((Session2) obj).group;
            case 24:
                return null;
            case 25:
                return ((Session2) obj).id;
            case 26:
                return ((Session2) obj).name;
            case 27: {
                Byte value = (Byte) obj;
                return String.format("%02x", Arrays.copyOf(new Object[]{value}, 1));
            }
            case 28: {
                // Declares five non-optional elements with no annotations. Their order fixes their
                // indexes, from 0 for JsonPrimitive to 4 for JsonArray.
                ClassSerialDescriptorBuilder builder = (ClassSerialDescriptorBuilder) obj;
                oe primitive = new oe(29);
                builder.element("JsonPrimitive", new LazySerialDescriptor(primitive), Collections.emptyList(), false);
                JsonElementDescriptorLambda nullElement = new JsonElementDescriptorLambda(0);
                builder.element("JsonNull", new LazySerialDescriptor(nullElement), Collections.emptyList(), false);
                JsonElementDescriptorLambda literal = new JsonElementDescriptorLambda(1);
                builder.element("JsonLiteral", new LazySerialDescriptor(literal), Collections.emptyList(), false);
                JsonElementDescriptorLambda object = new JsonElementDescriptorLambda(2);
                builder.element("JsonObject", new LazySerialDescriptor(object), Collections.emptyList(), false);
                JsonElementDescriptorLambda array = new JsonElementDescriptorLambda(3);
                builder.element("JsonArray", new LazySerialDescriptor(array), Collections.emptyList(), false);
                return unit;
            }
            default: {
                // Reached by any other kind, including negative ones. The argument must be a
                // Map.Entry with a String key and a JsonElement value.
                Map.Entry entry = (Map.Entry) obj;
                String key = (String) entry.getKey();
                JsonElement value = (JsonElement) entry.getValue();
                StringBuilder builder = new StringBuilder();
                JsonStringQuoter.a(key, builder);
                // Output is the key as written by JsonStringQuoter.a, then a colon, then the value's toString.
                return builder.append(':').append(value).toString();
            }
        }
    }
}
