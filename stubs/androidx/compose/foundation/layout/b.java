// Compose stand-in: the Box scope under its shortened name; a(alignment) aligns a child in the
// box, kept as data.
package androidx.compose.foundation.layout;

import app.media.ModifierBase;
import app.media.ModifierCompanion;
import app.media.ModifierElement;

public final class b {
    public static final b a = new b();

    private b() {
    }

    public ModifierBase a(Object alignment) {
        return ModifierCompanion.INSTANCE.then(new ModifierElement("align", alignment));
    }
}
