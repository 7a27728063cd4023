package app.media;

import java.util.List;

/**
 * Compose runtime stand-in: a modifier is a chain of elements. The element kinds that carry
 * behaviour (click, keys, focus) are read by the host view; the rest are kept as data.
 */
public interface UiModifier {
    /** Adds this modifier's elements to out, in chain order. */
    void collect(List<ModifierElement> out);

    default ModifierBase then(UiModifier other) {
        return new ModifierChain(this, other);
    }
}
