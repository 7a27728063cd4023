package app.media;

import java.util.Set;

public abstract class SetFactory {
    /**
     * Elements are int arrays, which compare by identity, not by contents.
     */
    public static Set<int[]> createSet() {
        return ArraySets.newIntArraySet();
    }
}
