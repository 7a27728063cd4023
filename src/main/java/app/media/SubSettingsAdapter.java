/*
 * Lists the given labels as rows and marks the row at selectedIndex as selected with a visible
 * check view. Each bound row gets a SpeedClickListener built from this adapter and the row's
 * position. values runs parallel to items and is not read here.
 */
package app.media;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.fluxoplay.tv.R;

public final class SubSettingsAdapter extends RecyclerAdapter {
    public final String[] items;
    public final float[] values;
    public int selectedIndex;
    public final ControlView host;

    public SubSettingsAdapter(ControlView host, String[] items, float[] values) {
        super();
        this.host = host;
        this.items = items;
        this.values = values;
    }

    @Override
    public final int getItemCount() {
        return items.length;
    }

    @Override
    public final void onBindViewHolder(RecyclerViewHolder holder, int position) {
        SubSettingViewHolder h = (SubSettingViewHolder) holder;
        String[] texts = this.items;
        if (position < texts.length) {
            h.textView.setText(texts[position]);
        }
        // Changing selectedIndex only shows after the rows are rebound. INVISIBLE, unlike GONE,
        // keeps the check's space, so rows keep their width.
        if (position == this.selectedIndex) {
            h.itemView.setSelected(true);
            h.checkView.setVisibility(View.VISIBLE);
        } else {
            h.itemView.setSelected(false);
            h.checkView.setVisibility(View.INVISIBLE);
        }
        // A new listener is created on every bind and captures the position at bind time.
        h.itemView.setOnClickListener(new SpeedClickListener(this, position));
    }

    @Override
    public final RecyclerViewHolder onCreateViewHolder(ViewGroup parent) {
        // The parent is passed so layout params resolve, with attachToRoot false because the
        // RecyclerView attaches the row itself.
        View view = LayoutInflater.from(this.host.getContext())
                .inflate(R.layout.exo_styled_sub_settings_list_item, parent, false);
        return new SubSettingViewHolder(view);
    }
}
