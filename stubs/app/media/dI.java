// Compose stand-in: rememberSaveableStateHolder (m) and the shadow modifier (o) under their
// shortened names.
package app.media;

public final class dI {
    private dI() {
    }

    public static xY m(jf composer) {
        ComposerImpl c = (ComposerImpl) composer;
        Object holder = c.rememberedValue();
        if (holder == ComposerImpl.EMPTY) {
            holder = new xY();
            c.updateRememberedValue(holder);
        }
        return (xY) holder;
    }

    public static ModifierBase o(UiModifier modifier, float elevation, Object shape, boolean clip, long ambientColor, long spotColor) {
        return Shadows.shadow(modifier, elevation, shape, clip, ambientColor, spotColor);
    }
}
