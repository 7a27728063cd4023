package app.media;

import android.view.View;
import java.util.ArrayList;

/** RecyclerView stand-in: the child helper, with the children that are hidden (kept for an animation). */
public final class ChildTracker {
    public final Object callback;
    public final Object bucket = new HiddenBucket();
    public final ArrayList<View> hiddenViews = new ArrayList<>();

    public ChildTracker(RecyclerCallback callback) {
        this.callback = callback;
    }

    public void unhideView(View view) {
        hiddenViews.remove(view);
    }
}
