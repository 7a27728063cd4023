package app.media;

/** Compose runtime stand-in: materializing a modifier gives it back as it is (no composed modifiers here). */
public final class ModifierMaterializer {
    private ModifierMaterializer() {
    }

    public static ModifierBase materialize(Object composer, UiModifier modifier) {
        return modifier instanceof ModifierBase ? (ModifierBase) modifier : ModifierCompanion.INSTANCE.then(modifier);
    }
}
