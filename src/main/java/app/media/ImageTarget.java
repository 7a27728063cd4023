package app.media;

import android.graphics.drawable.Drawable;

/** Where a loaded image goes: told when the load starts, succeeds or fails, with the drawable to show. */
public interface ImageTarget {
    Drawable currentDrawable();

    void onLoadStarted(Drawable placeholder);

    void onLoadSuccess(Drawable result);

    void onLoadFailed(Drawable error);
}
