// Compose stand-in: LazyRow under its shortened name.
package app.media;

public final class w2 {
    private w2() {
    }

    /**
     * Unlike Compose's LazyRow, this stub ignores state, contentPadding, horizontalArrangement,
     * verticalAlignment, flingBehavior and userScrollEnabled.
     */
    public static void d(UiModifier modifier, Object state, Object contentPadding, Object horizontalArrangement, Object verticalAlignment, Object flingBehavior, boolean userScrollEnabled, Object content, Marker5 composer, int changed, int defaults) {
        LazyLists.list("lazyRow", modifier, content, composer);
    }
}
