package app.media;

public final class RendererSupport {
    private RendererSupport() {
    }

    /** Stores a node's composite key hash (see {@link CompositeKeys}). */
    public static void applyCompositeKeyHash(int hash, ComposerImpl composer, int value, ComposeSetter setter) {
        CompositeKeys.updateKeyHash(hash, composer, value, setter);
    }

    /** Ends a description such as "Name(x=" with the value and the closing character. */
    public static String finishWithFloat(StringBuilder builder, float value, char end) {
        return builder.append(value).append(end).toString();
    }
}
