/*
 * Input method accessor for which nothing is ever active: it reports no active input, no current
 * connection and no served view for any InputMethodManager, shared through a single INSTANCE.
 */
package app.media;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class NullInputMethodHandler extends InputMethodAccessor {
    public static final NullInputMethodHandler INSTANCE = new NullInputMethodHandler();

    @Override
    public final boolean isActive(InputMethodManager inputMethodManager) {
        return false;
    }

    @Override
    public final Object getCurrentInputConnection(InputMethodManager inputMethodManager) {
        return null;
    }

    @Override
    public final View getServedView(InputMethodManager inputMethodManager) {
        return null;
    }
}
