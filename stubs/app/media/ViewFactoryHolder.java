package app.media;

import android.content.Context;
import android.view.View;

/** Compose UI stand-in: the holder of a platform view made by a view factory. */
public final class ViewFactoryHolder extends AndroidViewHolder {
    public ViewFactoryHolder(Context context, View view) {
        super(context, view);
    }
}
