package app.media;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function1;

/**
 * Compose runtime stand-in: observes the state reads of node blocks. There is one global
 * snapshot here, so a block's scope is told of a change after any state write recomposes.
 */
public final class SnapshotObserver {
    private final Map<Object, Function1> observed = new LinkedHashMap<>();

    public void observeReads(Object scope, Function1 onChanged, Action block) {
        observed.put(scope, onChanged);
        block.invoke();
    }

    void changed() {
        Map<Object, Function1> now = new LinkedHashMap<>(observed);
        observed.clear();
        for (Map.Entry<Object, Function1> e : now.entrySet()) {
            e.getValue().invoke(e.getKey());
        }
    }
}
