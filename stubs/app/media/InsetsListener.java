package app.media;

import android.view.View;

/** androidx OnApplyWindowInsetsListener stand-in: takes a view's insets and gives those left for it. */
public interface InsetsListener {
    InsetsCompat onApply(View view, InsetsCompat insets);
}
