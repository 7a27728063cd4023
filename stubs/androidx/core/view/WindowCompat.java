/* Stand-in for androidx.core's WindowCompat (its AAR is not on the class path): hands on to the platform Window. */
package androidx.core.view;

import android.view.Window;

public final class WindowCompat {
    private WindowCompat() {}

    public static void setDecorFitsSystemWindows(Window window, boolean decorFitsSystemWindows) {
        window.setDecorFitsSystemWindows(decorFitsSystemWindows);
    }
}
