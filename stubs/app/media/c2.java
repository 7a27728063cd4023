package app.media;

import android.app.Activity;

import java.lang.reflect.Method;

/**
 * Compose runtime stand-in: the owner view under its shortened name (the host view); I0 and J0
 * cache the system-properties class and its getBoolean method for the layout-bounds setting.
 */
public class c2 extends HoverView {
    public static Class<?> I0;
    public static Method J0;

    public c2(Activity activity, Object content) {
        super(activity, content);
    }
}
