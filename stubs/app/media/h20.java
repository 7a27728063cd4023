package app.media;

import java.util.HashMap;

/** androidx.collection stand-in: a map (SimpleArrayMap). */
public final class h20 extends HashMap<Object, Object> {
}
