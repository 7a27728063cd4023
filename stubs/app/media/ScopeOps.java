package app.media;

/** Compose semantics stand-in: sets a node's content description (label) and role (priority) on its semantics values. */
public final class ScopeOps {
    public static final Y00 LABEL = new Y00("ContentDescription");
    public static final Y00 PRIORITY = new Y00("Role");

    private ScopeOps() {
    }

    public static void setLabel(AttachScope scope, String label) {
        scope.values.put(LABEL, label);
    }

    public static void setPriority(AttachScope scope, int priority) {
        scope.values.put(PRIORITY, priority);
    }
}
