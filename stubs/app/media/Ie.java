// Compose stand-in: the composition local (a_2) that the main screen provides its focus scope
// through; a(value) binds it for a CompositionLocalProvider.
package app.media;

public final class Ie {
    public static final Local a_2 = new Local();

    private Ie() {
    }

    public static final class Local extends LocalKey {
        Local() {
            super((Js) () -> null);
        }

        public ProvidedValue a(Object value) {
            return new ProvidedValue(this, value);
        }
    }
}
