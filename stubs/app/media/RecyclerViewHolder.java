package app.media;

import android.view.View;

/** RecyclerView stand-in part: the view of one row. */
public class RecyclerViewHolder {
    public final View itemView;

    public RecyclerViewHolder(View itemView) {
        this.itemView = itemView;
    }
}
