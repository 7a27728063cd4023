package app.media;

import java.util.HashMap;

/** The values collected in one attach pass, by key. */
public class AttachScope {
    public final HashMap<Object, Object> values = new HashMap<>();
}
