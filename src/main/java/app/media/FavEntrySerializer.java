/*
 * Reads and writes FavEntry records as an 11-element structure. The static descriptor lists
 * element names in index order, a decodes by looping over element indices and recording each one
 * read in a bit mask, b returns the element serializers, and c delegates writing to
 * FavEntry.write$Self. The descriptor order, the switch cases in a and the serializer array in b
 * must stay aligned index for index, or fields would be read into the wrong slots.
 */
package app.media;

import app.tela.player.data.FavEntry;

public final class FavEntrySerializer implements ct {

    public static final FavEntrySerializer INSTANCE = new FavEntrySerializer();
    private static final o10 descriptor;

    static {
        NS serialDescriptorImpl = new NS("app.tela.player.data.FavEntry", INSTANCE, 11);
        serialDescriptorImpl.l("key", false);
        serialDescriptorImpl.l("type", false);
        serialDescriptorImpl.l("id", false);
        serialDescriptorImpl.l("title", false);
        // Elements 0 to 3 are registered with false and elements 4 to 10 with true, separating the
        // four required fields from the seven that may be absent.
        serialDescriptorImpl.l("image", true);
        serialDescriptorImpl.l("ext", true);
        serialDescriptorImpl.l("num", true);
        serialDescriptorImpl.l("hasArchive", true);
        serialDescriptorImpl.l("archiveDays", true);
        serialDescriptorImpl.l("addedAt", true);
        serialDescriptorImpl.l("categoryId", true);
        descriptor = serialDescriptorImpl;
    }

    @Override
    public final Object a(Sh decoder) {
        o10 serialDescriptor = descriptor;
        rf beginStructure = decoder.h(serialDescriptor);
        String str = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        String str5 = null;
        String str6 = null;
        String str7 = null;
        long j = 0;
        int i = 0;
        int i2 = 0;
        boolean z = false;
        int i3 = 0;
        boolean z2 = true;
        // Decoding runs until r returns -1, and elements may come in any order; each case stores
        // its value and sets bit 1 << index in i, so reading only key and title gives i = 1 | 8 =
        // 9.
        while (z2) {
            int decodeElementIndex = beginStructure.r(serialDescriptor);
            switch (decodeElementIndex) {
                case -1:
                    z2 = false;
                    break;
                case 0:
                    str = beginStructure.x(0, serialDescriptor);
                    i |= 1;
                    break;
                case 1:
                    str2 = beginStructure.x(1, serialDescriptor);
                    i |= 2;
                    break;
                case 2:
                    str3 = beginStructure.x(2, serialDescriptor);
                    i |= 4;
                    break;
                case 3:
                    str4 = beginStructure.x(3, serialDescriptor);
                    i |= 8;
                    break;
                case 4:
                    // Elements 4, 5 and 10 go through the nullable string serializer, so they may
                    // decode to null.
                    str5 = (String) beginStructure.f(serialDescriptor, 4, l50.a, str5);
                    i |= 16;
                    break;
                case 5:
                    str6 = (String) beginStructure.f(serialDescriptor, 5, l50.a, str6);
                    i |= 32;
                    break;
                case 6:
                    i3 = beginStructure.d(6, serialDescriptor);
                    i |= 64;
                    break;
                case 7:
                    z = beginStructure.u(7, serialDescriptor);
                    i |= 128;
                    break;
                case 8:
                    i2 = beginStructure.d(8, serialDescriptor);
                    i |= 256;
                    break;
                case 9:
                    j = beginStructure.q(9, serialDescriptor);
                    i |= 512;
                    break;
                case 10:
                    str7 = (String) beginStructure.f(serialDescriptor, 10, l50.a, str7);
                    i |= 1024;
                    break;
                default:
                    // An index outside 0 to 10 fails with WA instead of being skipped.
                    throw new WA(decodeElementIndex);
            }
        }
        beginStructure.a(serialDescriptor);
        // The mask i is passed along with every field, so the constructor learns which ones were
        // read; fields never read arrive as their initial 0, false or null.
        return new FavEntry(i, str, str2, str3, str4, str5, str6, i3, z, i2, j, str7, null);
    }

    @Override
    public final SerializerBase[] b() {
        l50 stringSerializer = l50.a;
        // Serializers follow element order: plain strings at 0 to 3, nullable strings at 4, 5 and
        // 10, and Sz, z8, Sz, aH at 6 to 9, matching the int, boolean, int and long reads in a.
        return new SerializerBase[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, DispatcherPool.nullable(stringSerializer), DispatcherPool.nullable(stringSerializer), Sz.a, z8.a, Sz.a, aH.a, DispatcherPool.nullable(stringSerializer)};
    }

    @Override
    public final void c(h50 encoder, Object value) {
        FavEntry favEntry = (FavEntry) value;
        gA.U(favEntry, "value");
        o10 serialDescriptor = descriptor;
        sf beginStructure = encoder.d(serialDescriptor);
        // Fields are written by FavEntry's own write$Self between beginning and ending the
        // structure.
        FavEntry.write$Self$app_tvDiretoRelease(favEntry, beginStructure, serialDescriptor);
        beginStructure.a(serialDescriptor);
    }

    @Override
    public final o10 d() {
        return descriptor;
    }
}
