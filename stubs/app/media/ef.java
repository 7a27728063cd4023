// Compose stand-in: the layout node factory (b) and setters (d modifier, e locals, f measure
// policy, g key hash) under their shortened names.
package app.media;

public final class ef {
    public static final Hf b = NodeSetters.CONSTRUCTOR;
    public static final ComposeSetter d = NodeSetters.SET_MODIFIER;
    public static final ComposeSetter e = NodeSetters.SET_LOCAL_MAP;
    public static final ComposeSetter f = NodeSetters.SET_MEASURE_POLICY;
    public static final ComposeSetter g = NodeSetters.SET_KEY_HASH;

    private ef() {
    }
}
