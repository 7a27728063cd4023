// Compose stand-in: the composition local of the bring-into-view spec (k9) under its shortened
// name; a(value) binds it for a CompositionLocalProvider. None is provided by default.
package app.media;

public final class Kf extends LocalKey {
    public Kf() {
        super((Js) () -> null);
    }

    public ProvidedValue a(Object value) {
        return new ProvidedValue(this, value);
    }
}
