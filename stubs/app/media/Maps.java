// Compose stand-in: the empty map that a map-valued composition local starts with.
package app.media;

import java.util.Collections;
import java.util.Map;

public final class Maps {
    public static final Map EMPTY = Collections.emptyMap();

    private Maps() {
    }
}
