/*
 * Singleton marker; all its instances are equal and hash to zero. Loading the class also calls
 * MediaUtil.keyOf with 0, 1 and 2.
 */
package app.media;

public final class Sentinel {
    public static final Sentinel instance = new Sentinel();

    static {
        MediaUtil.keyOf(0);
        MediaUtil.keyOf(1);
        MediaUtil.keyOf(2);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof Sentinel;
    }

    @Override
    public int hashCode() {
        return 0;
    }
}
