/*
 * Converts a view's window insets to the compat type, passes them to an insets handler, and
 * converts the handler's result back to platform insets.
 */
package app.media;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import java.lang.reflect.Field;

public final class WindowInsetsApplier implements View.OnApplyWindowInsetsListener {

    public final View view;
    public final InsetsListener listener;
    public InsetsCompat lastInsets;

    public WindowInsetsApplier(View view, InsetsListener listener) {
        this.view = view;
        this.listener = listener;
        this.lastInsets = null;
    }

    @Override
    public WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        InsetsCompat insets = InsetsCompat.fromPlatform(windowInsets, view);
        int i = Build.VERSION.SDK_INT;
        InsetsListener listener = this.listener;
        // Below API 30 the insets are also dispatched the legacy way. Insets equal to the last
        // ones go straight to the handler, without updating lastInsets or requesting another pass.
        if (i < 30) {
            LegacyInsets.dispatch(windowInsets, this.view);
            if (insets.equals(this.lastInsets)) {
                return ((InsetsHandler) listener).onApply(view, insets).toPlatform();
            }
        }
        this.lastInsets = insets;
        InsetsCompat applied = ((InsetsHandler) listener).onApply(view, insets);
        if (i >= 30) {
            return applied.toPlatform();
        }
        Field field = ViewReflection.FIELD;
        // Below API 30, new insets also trigger a fresh apply-insets request on the view.
        InsetsRequester.requestApplyInsets(view);
        return applied.toPlatform();
    }
}
