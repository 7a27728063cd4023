/*
 * Static forwarder that passes a StaticLayout builder and a flag to LineBreakApi.apply.
 */
package app.media;

import android.text.StaticLayout;

public abstract class TextLayoutCompat {
    public static final void applyLineBreak(StaticLayout.Builder builder, boolean z) {
        LineBreakApi.apply(builder, z);
    }
}
