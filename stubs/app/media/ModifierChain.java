package app.media;

import java.util.List;

/** Compose runtime stand-in: two modifiers one after the other. */
public final class ModifierChain implements ModifierBase {
    /**
     * Compares by identity; Compose's CombinedModifier compares outer and inner.
     */
    private final UiModifier outer;
    private final UiModifier inner;

    public ModifierChain(UiModifier outer, UiModifier inner) {
        this.outer = outer;
        this.inner = inner;
    }

    @Override
    public void collect(List<ModifierElement> out) {
        outer.collect(out);
        inner.collect(out);
    }
}
