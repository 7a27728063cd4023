package app.media;

import java.util.LinkedHashMap;

/** Compose semantics stand-in: the semantics properties set on one node, by key. */
public final class M00 {
    public final LinkedHashMap<Y00, Object> values = new LinkedHashMap<>();
}
