package app.media;

/** Compose runtime stand-in: focusTarget makes the node focusable. */
public final class FocusTarget {
    private FocusTarget() {
    }

    public static ModifierBase focusTarget(UiModifier modifier) {
        return modifier.then(new ModifierElement(ModifierElement.FOCUSABLE));
    }
}
