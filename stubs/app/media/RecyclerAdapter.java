package app.media;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/** RecyclerView stand-in part: an adapter that makes and binds its rows' views. */
public abstract class RecyclerAdapter extends RecyclerView.Adapter {
    public abstract void onBindViewHolder(RecyclerViewHolder holder, int position);

    public abstract RecyclerViewHolder onCreateViewHolder(ViewGroup parent);
}
