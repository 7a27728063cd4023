/*
 * Static wrapper that returns a view's unique drawing id from the platform.
 */
package app.media;

import android.view.View;

public abstract class ViewIds {
    public static final long uniqueDrawingId(View view) {
        return view.getUniqueDrawingId();
    }
}
