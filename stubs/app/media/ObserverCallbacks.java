package app.media;

import kotlin.jvm.functions.Function1;

/** Compose runtime stand-in: the change callback of observed node reads; it tells the node. */
public final class ObserverCallbacks implements Function1<Object, Object> {
    public static final ObserverCallbacks ON_CHANGED = new ObserverCallbacks();

    @Override
    public Object invoke(Object handle) {
        ObserverHandle h = (ObserverHandle) handle;
        h.node.onObservedReadsChanged();
        return kotlin.Unit.INSTANCE;
    }
}
