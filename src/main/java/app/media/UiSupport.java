package app.media;

/** Helpers of the network test screen: a string of the app's resources, and a modifier ready for a node. */
public final class UiSupport {
    private UiSupport() {
    }

    public static String resolveString(int id) {
        return AppUtils.getString(id);
    }

    public static Modifier materializeModifier(ComposerImpl composer, Modifier modifier) {
        return ModifierMaterializer.materialize(composer, modifier);
    }
}
