package app.media;

/** The saver that keeps a value as it is, both ways. */
public final class SaverDefaults {
    public static final CompositeHolder autoSaver = new CompositeHolder((kotlin.jvm.functions.Function1<Object, Object>) v -> v, 0, (kotlin.jvm.functions.Function1<Object, Object>) v -> v);

    private SaverDefaults() {
    }
}
