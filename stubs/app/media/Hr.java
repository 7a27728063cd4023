// Compose stand-in: focusGroup under its shortened name, kept as data (the host moves focus in
// tree order).
package app.media;

public final class Hr {
    private Hr() {
    }

    public static ModifierBase a(UiModifier modifier) {
        return modifier.then(new ModifierElement("focusGroup"));
    }
}
