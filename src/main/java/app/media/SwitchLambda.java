package app.media;

import java.util.Arrays;
import java.util.Map;
import java.util.regex.Pattern;

import app.media.KA;
import app.media.Ls;
import app.media.QA;
import app.media.Rg;
import app.media.TA;
import app.media.VA;
import app.media.VW;
import app.media.Vg;
import app.media.k50;
import app.media.oe;
import app.media.yc;

/**
 * One class serving many unrelated functions. kind picks the body and must stay stable for every
 * site that builds one.
 */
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
                Byte value = (Byte) obj;
                // %02x formats a Byte as unsigned, so (byte) -1 gives "ff". This matches the 0xff
                // masking in kinds 14 and 18.
                return String.format("%02x", Arrays.copyOf(new Object[]{value}, 1));
            }
            case 1:
                return unit;
            case 2:
                return obj;
            case 3:
                return ((ListItem) obj).title;
            case 4:
                return ((ListItem) obj).subtitle;
            case 5:
                return ((ListItem) obj).id;
            case 6:
                // Kinds 6 and 24 ignore the argument and return null. Kind 1 returns unit, kind 2
                // the argument itself.
                return null;
            case 7:
                return ((DetailItem) obj).title;
            case 8:
                return ((DetailItem) obj).description;
            case 9:
                return ((DetailItem) obj).id;
            case 10:
                return ((DetailItem) obj).subtitle;
            case 11:
                return ((KeyedItem) obj).key;
            case 12: {
                KA json = (KA) obj;
                // Kinds 12, 16 and 19 all do this: set b and c on the argument to true.
                json.b = true;
                json.c = true;
                return unit;
            }
            case 13: {
                Rg element = (Rg) obj;
                // Returns null for any argument that is not a Vg.
                return element instanceof Vg ? (Vg) element : null;
            }
            case 14:
                return String.format("%02x",
                        Arrays.copyOf(new Object[]{Integer.valueOf(((Byte) obj).byteValue() & 0xff)}, 1));
            case 15: {
                VW layer = (VW) obj;
                layer.b(0.55F);
                return unit;
            }
            case 16: {
                KA json = (KA) obj;
                json.b = true;
                json.c = true;
                return unit;
            }
            case 17:
                // Uppercase hex, so (byte) 0xAB gives "AB", while kinds 0, 14, 18 and 27 give
                // "ab".
                return String.format("%02X",
                        Arrays.copyOf(new Object[]{Integer.valueOf(((Byte) obj).byteValue() & 0xff)}, 1));
            case 18:
                return String.format("%02x",
                        Arrays.copyOf(new Object[]{Integer.valueOf(((Byte) obj).byteValue() & 0xff)}, 1));
            case 19: {
                KA json = (KA) obj;
                json.b = true;
                json.c = true;
                return unit;
            }
            case 20:
                // Quotes the string so regex metacharacters match literally; "a.b" then matches
                // only "a.b".
                return Pattern.quote((String) obj);
            case 21:
                return ((LabeledItem) obj).label;
            case 22:
                return ((LabeledItem) obj).label;
            case 23:
                return ((ListItem) obj).subtitle;
            case 24:
                return null;
            case 25:
                return ((ListItem) obj).id;
            case 26:
                return ((ListItem) obj).title;
            case 27: {
                Byte value = (Byte) obj;
                return String.format("%02x", Arrays.copyOf(new Object[]{value}, 1));
            }
            case 28: {
                yc builder = (yc) obj;
                oe primitive = new oe(29);
                // Registers five subtypes on the builder, each under a fixed name.
                yc.a(builder, "JsonPrimitive", new VA(primitive));
                TA nullElement = new TA(0);
                yc.a(builder, "JsonNull", new VA(nullElement));
                TA literal = new TA(1);
                yc.a(builder, "JsonLiteral", new VA(literal));
                TA object = new TA(2);
                yc.a(builder, "JsonObject", new VA(object));
                TA array = new TA(3);
                yc.a(builder, "JsonArray", new VA(array));
                return unit;
            }
            default: {
                Map.Entry entry = (Map.Entry) obj;
                String key = (String) entry.getKey();
                QA value = (QA) entry.getValue();
                StringBuilder builder = new StringBuilder();
                k50.a(key, builder);
                // Output is the key as written by k50.a, then a colon, then the value's toString.
                return builder.append(':').append(value).toString();
            }
        }
    }
}
