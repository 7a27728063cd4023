/*
 * Static helpers that cast an untyped object to an Android Icon and read its resource id, resource
 * package, type or URI. Any argument that is not an Icon throws ClassCastException.
 */
package app.media;

import android.graphics.drawable.Icon;
import android.net.Uri;

public abstract class IconAccessor {
    public static int iconResId(Object obj) {
        return ((Icon) obj).getResId();
    }

    public static String iconResPackage(Object obj) {
        return ((Icon) obj).getResPackage();
    }

    public static int iconType(Object obj) {
        return ((Icon) obj).getType();
    }

    public static Uri iconUri(Object obj) {
        return ((Icon) obj).getUri();
    }
}
