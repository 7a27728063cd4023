/*
 * Gives NodeSetters' layout node factory and node setters under several alias names, each field
 * holding the very object of the NodeSetters field it is assigned from.
 */
package app.media;

/** Compose runtime stand-in: the layout node factory and setters under the other names the files use. */
public final class ComposeNodeFactories {
    public static final Hf CONSTRUCTOR = NodeSetters.CONSTRUCTOR;
    public static final Hf Constructor = NodeSetters.CONSTRUCTOR;
    public static final Hf constructor = NodeSetters.CONSTRUCTOR;
    public static final Hf nodeFactory = NodeSetters.CONSTRUCTOR;
    public static final Q3 SET_MEASURE_POLICY = NodeSetters.SET_MEASURE_POLICY;
    public static final Q3 SetMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
    public static final Q3 measurePolicySetter = NodeSetters.SET_MEASURE_POLICY;
    public static final Q3 setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
    public static final Q3 SET_LOCAL_MAP = NodeSetters.SET_LOCAL_MAP;
    public static final Q3 SET_COMPOSITION_LOCAL_MAP = NodeSetters.SET_LOCAL_MAP;
    public static final Q3 SetLocals = NodeSetters.SET_LOCAL_MAP;
    public static final Q3 SetResolvedCompositionLocals = NodeSetters.SET_LOCAL_MAP;
    public static final Q3 localMapSetter = NodeSetters.SET_LOCAL_MAP;
    public static final Q3 setLocalMap = NodeSetters.SET_LOCAL_MAP;
    public static final Q3 setLocals = NodeSetters.SET_LOCAL_MAP;
    public static final Q3 setResolvedCompositionLocals = NodeSetters.SET_LOCAL_MAP;
    public static final Q3 SET_KEY_HASH = NodeSetters.SET_KEY_HASH;
    public static final Q3 SetCompositeKeyHash = NodeSetters.SET_KEY_HASH;
    public static final Q3 keyHashSetter = NodeSetters.SET_KEY_HASH;
    public static final Q3 setCompositeKeyHash = NodeSetters.SET_KEY_HASH;
    public static final Q3 setKeyHash = NodeSetters.SET_KEY_HASH;
    public static final Q3 SET_MODIFIER = NodeSetters.SET_MODIFIER;
    public static final Q3 SetModifier = NodeSetters.SET_MODIFIER;
    public static final Q3 modifierSetter = NodeSetters.SET_MODIFIER;
    public static final Q3 setModifier = NodeSetters.SET_MODIFIER;
    public static final Q3 SET_BLOCK = NodeSetters.SET_KEY_HASH;

    private ComposeNodeFactories() {
    }
}
