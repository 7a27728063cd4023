package app.media;

/**
 * How the home list brings a focused shelf into view: by its own list state, falling back to the
 * spec around it.
 */
public final class HomeScrollSpec implements k9 {
    public final Object listState;
    public final k9 parent;

    public HomeScrollSpec(Object listState, k9 parent) {
        this.listState = listState;
        this.parent = parent;
    }
}
