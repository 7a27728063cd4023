package app.media;

import java.util.Set;

public abstract class SetFactory {
    /**
     * Elements are int arrays, which compare by identity, not by contents.
     */
    public static Set<int[]> createSet() {
        return ArraySets.newIntArraySet();
    }

    /** A restart's changed bits: each argument's "static" mark is passed on as "same". */
    public static int changedFlags(int flags) {
        int lowBits = flags & 0x12492492;
        int highBits = flags & 0x24924924;
        return (flags & 0xC9249249) | lowBits | (highBits >> 1) | highBits;
    }
}
