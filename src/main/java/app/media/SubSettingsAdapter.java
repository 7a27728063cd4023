package app.media;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.fluxoplay.tv.R;

public final class SubSettingsAdapter extends pV {
    public final String[] items;
    public final float[] values;
    public int selectedIndex;
    public final qS host;

    public SubSettingsAdapter(qS host, String[] items, float[] values) {
        super();
        this.host = host;
        this.items = items;
        this.values = values;
    }

    public final int a() {
        return items.length;
    }

    public final void b(JV holder, int position) {
        mS h = (mS) holder;
        String[] texts = this.items;
        // A position past the end of items leaves the recycled row's previous text in place.
        if (position < texts.length) {
            h.t.setText(texts[position]);
        }
        // INVISIBLE rather than GONE keeps the marker's space, so selected and unselected rows
        // line up.
        if (position == this.selectedIndex) {
            h.a.setSelected(true);
            h.u.setVisibility(View.VISIBLE);
        } else {
            h.a.setSelected(false);
            h.u.setVisibility(View.INVISIBLE);
        }
        // Rebound on every bind because a recycled holder may now show a different position.
        h.a.setOnClickListener(new hS(this, position));
    }

    public final JV c(ViewGroup parent) {
        View view = LayoutInflater.from(this.host.getContext())
                .inflate(R.layout.exo_styled_sub_settings_list_item, parent, false);
        return new mS(view);
    }
}
