// Compose foundation stand-in: the scroll scope used before any scroll ran; it consumes all it is given.
package androidx.compose.foundation.gestures;

import app.media.ScrollScope;

public final class a {
    public static final ScrollScope a = new ScrollScope() {
        @Override
        public float scrollBy(float pixels) {
            return pixels;
        }
    };

    private a() {
    }
}
