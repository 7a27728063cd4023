/*
 * Orders instances by d alone, which starts one above Long.MIN_VALUE; c starts as an empty list.
 */
package app.media;

import java.util.ArrayList;

public final class sW implements Comparable {
    public long d = -9223372036854775807L;
    public final ArrayList c = new ArrayList();

    @Override
    public final int compareTo(Object obj) {
        sW other = (sW) obj;
        return Long.compare(this.d, other.d);
    }
}
