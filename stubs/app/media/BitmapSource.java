package app.media;

import java.util.TreeSet;

/**
 * Compose runtime stand-in: a set of snapshot ids (SnapshotIdSet). Ids from base to base + 63 are
 * bits of lowMask, the next 64 bits of highMask; ids below base are listed in values (sorted, null
 * when none). Sets are immutable: clear and andNot give new ones.
 */
public final class BitmapSource {
    public static final BitmapSource EMPTY = new BitmapSource(0L, 0L, 0, null);

    public final long highMask;
    public final long lowMask;
    public final int base;
    public final int[] values;

    public BitmapSource(long highMask, long lowMask, int base, int[] values) {
        this.highMask = highMask;
        this.lowMask = lowMask;
        this.base = base;
        this.values = values;
    }

    private TreeSet<Integer> ids() {
        TreeSet<Integer> ids = new TreeSet<>();
        if (values != null) {
            for (int v : values) {
                ids.add(v);
            }
        }
        for (int i = 0; i < 64; i++) {
            if ((lowMask & (1L << i)) != 0) {
                ids.add(base + i);
            }
            if ((highMask & (1L << i)) != 0) {
                ids.add(base + 64 + i);
            }
        }
        return ids;
    }

    private static BitmapSource of(TreeSet<Integer> ids) {
        if (ids.isEmpty()) {
            return EMPTY;
        }
        // Unlike Compose's SnapshotIdSet, whose window only moves up as ids are set, this stub
        // rebuilds it from every id: {130} gives base 64 with 130 as bit 2 of highMask; clearing
        // 130 gives EMPTY, base 0.
        int base = Math.max(0, (ids.last() / 64 - 1) * 64);
        long low = 0L;
        long high = 0L;
        java.util.SortedSet<Integer> below = ids.headSet(base);
        int[] values = below.isEmpty() ? null : below.stream().mapToInt(Integer::intValue).toArray();
        for (int id : ids.tailSet(base)) {
            if (id < base + 64) {
                low |= 1L << (id - base);
            } else {
                high |= 1L << (id - base - 64);
            }
        }
        return new BitmapSource(high, low, base, values);
    }

    public boolean get(int id) {
        return ids().contains(id);
    }

    public BitmapSource set(int id) {
        TreeSet<Integer> ids = ids();
        return ids.add(id) ? of(ids) : this;
    }

    public BitmapSource clear(int id) {
        TreeSet<Integer> ids = ids();
        return ids.remove(id) ? of(ids) : this;
    }

    public BitmapSource andNot(BitmapSource other) {
        TreeSet<Integer> ids = ids();
        return ids.removeAll(other.ids()) ? of(ids) : this;
    }
}
