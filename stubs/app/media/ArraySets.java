package app.media;

import java.util.HashSet;
import java.util.Set;

/** Set factories of the runtime internals. */
public final class ArraySets {
    private ArraySets() {
    }

    public static Set<int[]> newIntArraySet() {
        return new HashSet<>();
    }
}
