/*
 * Immutable pair of an active count and a maximum, equal only when both match; hashCode is active
 * times 31 plus max, so Busy(1, 0) hashes to 31.
 */
package app.media;

public final class Busy {
    public final int active;
    public final int max;

    public Busy(int active, int max) {
        this.active = active;
        this.max = max;
    }

    public final boolean equals(Object challenge) {
        return this == challenge || ((challenge instanceof Busy) && active == ((Busy) challenge).active && max == ((Busy) challenge).max);
    }

    public final int hashCode() {
        return (active * 31) + max;
    }

    public final String toString() {
        return "Busy(active=" + active + ", max=" + max + ")";
    }
}
