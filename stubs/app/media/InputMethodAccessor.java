package app.media;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

/** Reads the input method manager's served view and connection; by default only its active state is known. */
public abstract class InputMethodAccessor {
    public boolean isActive(InputMethodManager inputMethodManager) {
        return inputMethodManager.isActive();
    }

    public Object getCurrentInputConnection(InputMethodManager inputMethodManager) {
        return null;
    }

    public View getServedView(InputMethodManager inputMethodManager) {
        return null;
    }

    public Object getServedObject(InputMethodManager inputMethodManager) {
        return null;
    }

    public boolean clearNextServedView(InputMethodManager inputMethodManager) {
        return false;
    }
}
