package app.media;

import java.util.List;

/** Compose runtime stand-in: the empty modifier, with no elements. */
public final class ModifierCompanion implements ModifierBase {
    public static final ModifierCompanion INSTANCE = new ModifierCompanion();

    @Override
    public void collect(List<ModifierElement> out) {
    }

    @Override
    public ModifierBase then(UiModifier other) {
        // Compose gives other unchanged; here non-ModifierBase ones get chained.
        return other instanceof ModifierBase ? (ModifierBase) other : new ModifierChain(this, other);
    }
}
