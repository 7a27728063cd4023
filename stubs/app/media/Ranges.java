package app.media;

/** Compose runtime stand-in: text range checks. */
public final class Ranges {
    private Ranges() {
    }

    /** Whether [aStart, aEnd) and [bStart, bEnd) overlap; an empty range counts where it lies inside the other. */
    public static boolean intersects(int aStart, int aEnd, int bStart, int bEnd) {
        if (Math.max(aStart, bStart) < Math.min(aEnd, bEnd)) {
            return true;
        }
        return (aStart == aEnd && bStart <= aStart && aStart <= bEnd) || (bStart == bEnd && aStart <= bStart && bStart <= aEnd);
    }
}
