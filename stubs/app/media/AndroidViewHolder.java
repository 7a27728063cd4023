package app.media;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * Compose UI stand-in: the view group that hosts a platform view inside the composition. drawing
 * is set while its owner draws it; owner is the host view it is attached to. Nothing is laid out.
 */
public abstract class AndroidViewHolder extends ViewGroup {
    private final View view;
    public boolean drawing;
    public Object owner;

    protected AndroidViewHolder(Context context, View view) {
        super(context);
        this.view = view;
    }

    public View getView() {
        return view;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }
}
