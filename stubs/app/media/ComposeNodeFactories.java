package app.media;

/** Compose runtime stand-in: the layout node factory and setters under the other names the files use. */
public final class ComposeNodeFactories {
    public static final Hf CONSTRUCTOR = NodeSetters.CONSTRUCTOR;
    public static final Hf Constructor = NodeSetters.CONSTRUCTOR;
    public static final Hf constructor = NodeSetters.CONSTRUCTOR;
    public static final Hf nodeFactory = NodeSetters.CONSTRUCTOR;
    public static final ComposeSetter SET_MEASURE_POLICY = NodeSetters.SET_MEASURE_POLICY;
    public static final ComposeSetter SetMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
    public static final ComposeSetter measurePolicySetter = NodeSetters.SET_MEASURE_POLICY;
    public static final ComposeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
    public static final ComposeSetter SET_LOCAL_MAP = NodeSetters.SET_LOCAL_MAP;
    public static final ComposeSetter SET_COMPOSITION_LOCAL_MAP = NodeSetters.SET_LOCAL_MAP;
    public static final ComposeSetter SetLocals = NodeSetters.SET_LOCAL_MAP;
    public static final ComposeSetter SetResolvedCompositionLocals = NodeSetters.SET_LOCAL_MAP;
    public static final ComposeSetter localMapSetter = NodeSetters.SET_LOCAL_MAP;
    public static final ComposeSetter setLocalMap = NodeSetters.SET_LOCAL_MAP;
    public static final ComposeSetter setLocals = NodeSetters.SET_LOCAL_MAP;
    public static final ComposeSetter setResolvedCompositionLocals = NodeSetters.SET_LOCAL_MAP;
    public static final ComposeSetter SET_KEY_HASH = NodeSetters.SET_KEY_HASH;
    public static final ComposeSetter SetCompositeKeyHash = NodeSetters.SET_KEY_HASH;
    public static final ComposeSetter keyHashSetter = NodeSetters.SET_KEY_HASH;
    public static final ComposeSetter setCompositeKeyHash = NodeSetters.SET_KEY_HASH;
    public static final ComposeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
    public static final ComposeSetter SET_MODIFIER = NodeSetters.SET_MODIFIER;
    public static final ComposeSetter SetModifier = NodeSetters.SET_MODIFIER;
    public static final ComposeSetter modifierSetter = NodeSetters.SET_MODIFIER;
    public static final ComposeSetter setModifier = NodeSetters.SET_MODIFIER;
    public static final ComposeSetter SET_BLOCK = NodeSetters.SET_BLOCK;

    private ComposeNodeFactories() {
    }
}
