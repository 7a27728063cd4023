// Compose stand-in: a length in dp (c), under its shortened name.
package app.media;

public final class hm implements Comparable<hm> {
    public final float c;

    public hm(float c) {
        this.c = c;
    }

    @Override
    public int compareTo(hm other) {
        return Float.compare(c, other.c);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof hm && ((hm) other).c == c;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(c);
    }
}
