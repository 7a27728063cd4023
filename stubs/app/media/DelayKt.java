package app.media;

/** Compose runtime stand-in: modifier materializing under another name. */
public final class DelayKt {
    private DelayKt() {
    }

    public static ModifierBase materializeModifier(Marker5 composer, UiModifier modifier) {
        return ModifierMaterializer.materialize(composer, modifier);
    }

    public static ModifierBase materialize(Marker5 composer, UiModifier modifier) {
        return ModifierMaterializer.materialize(composer, modifier);
    }
}
