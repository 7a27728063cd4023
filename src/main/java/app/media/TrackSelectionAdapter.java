/*
 * RecyclerView adapter listing selectable tracks for a ControlView, plus one leading row. Row 0 is
 * an auto row in mode 0 and a none row otherwise; row n shows items[n - 1]. setItems stores the
 * list and updates the owner's track button from whether any track is selected. Selection comes
 * from each TrackInfo's group flags and from the player's track selection parameters, read at bind
 * time.
 */
package app.media;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.fluxoplay.tv.R;

import java.util.ArrayList;
import java.util.List;

public final class TrackSelectionAdapter extends RecyclerAdapter {
    public final int mode;
    public final ControlView owner;
    public final ControlView host;
    public List items;

    private final void logLabel(String s) {
    }

    /**
     * An empty list shows no rows, not even the leading one; three tracks give four rows.
     */
    @Override
    public final int getItemCount() {
        return this.items.isEmpty() ? 0 : this.items.size() + 1;
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder jv, int i) {
        switch (mode) {
            case 1:
                bindItem((SubSettingViewHolder) jv, i);
                break;
            default:
                bindItem((SubSettingViewHolder) jv, i);
                break;
        }
    }

    @Override
    public final RecyclerViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        return new SubSettingViewHolder(LayoutInflater.from(host.getContext()).inflate(R.layout.exo_styled_sub_settings_list_item, viewGroup, false));
    }

    public TrackSelectionAdapter(ControlView controlView, int i) {
        this.mode = i;
        this.owner = controlView;
        this.host = controlView;
        this.items = new ArrayList();
    }

    /**
     * True as soon as any item's group is a key in oj.overrides; an empty list gives false.
     */
    public boolean hasOverride(TrackSelectionParameters oj) {
        for (int i = 0; i < this.items.size(); i++) {
            TrackInfo s = (TrackInfo) this.items.get(i);
            if (oj.overrides.containsKey(s.group.mediaTrackGroup)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Looks for the first selected track, then switches the button icon and description between
     * the owner's selected and unselected pair. The button update is skipped when there is no
     * trackButton, but the list is stored in either case.
     */
    public void setItems(List list) {
        boolean anySelected = false;
        int i = 0;
        while (true) {
            if (i < list.size()) {
                TrackInfo s = (TrackInfo) list.get(i);
                if (s.group.trackSelected[s.trackIndex]) {
                    anySelected = true;
                    break;
                }
                i++;
            } else {
                break;
            }
        }
        ImageView imageView = this.owner.trackButton;
        if (imageView != null) {
            Drawable drawable = anySelected ? this.owner.selectedDrawable : this.owner.unselectedDrawable;
            imageView.setImageDrawable(drawable);
            String string = anySelected ? this.owner.selectedDescription : this.owner.unselectedDescription;
            this.owner.trackButton.setContentDescription(string);
        }
        this.items = list;
    }

    /**
     * In mode 1, rows past 0 have their check reset to plain selection state, replacing the
     * override-based visibility set by bindRow.
     */
    public void bindItem(SubSettingViewHolder s, int i) {
        switch (mode) {
            case 1:
                bindRow(s, i);
                if (i > 0) {
                    TrackInfo s3 = (TrackInfo) this.items.get(i - 1);
                    s.checkView.setVisibility(s3.group.trackSelected[s3.trackIndex] ? 0 : 4);
                }
                return;
            default:
                bindRow(s, i);
                return;
        }
    }

    public final void bindRow(SubSettingViewHolder s, int i) {
        Player player = this.host.player;
        // Without a player nothing is bound, so the row keeps its earlier text, check and
        // listener.
        if (player == null) {
            return;
        }
        if (i == 0) {
            switch (mode) {
                case 0:
                    {
                        s.textView.setText(R.string.exo_track_selection_auto);
                        Player ownerPlayer = this.owner.player;
                        ownerPlayer.getClass();
                        // The check is visible (0 is View.VISIBLE, 4 INVISIBLE) only when no
                        // listed group has an override.
                        boolean overridden = hasOverride(((PlayerWrapper) ownerPlayer).getTrackSelectionParameters());
                        s.checkView.setVisibility(overridden ? 4 : 0);
                        s.itemView.setOnClickListener(new SelectionClickListener(this, 2));
                        break;
                    }
                default:
                    {
                        s.textView.setText(R.string.exo_track_selection_none);
                        // The none row is checked only when no listed track is selected.
                        boolean oneIsSelected = false;
                        for (int i2 = 0; i2 < this.items.size(); i2++) {
                            TrackInfo s2 = (TrackInfo) this.items.get(i2);
                            if (s2.group.trackSelected[s2.trackIndex]) {
                                oneIsSelected = true;
                                break;
                            }
                        }
                        s.checkView.setVisibility(oneIsSelected ? 4 : 0);
                        s.itemView.setOnClickListener(new SelectionClickListener(this, 4));
                        break;
                    }
            }
            return;
        }
        TrackInfo s2 = (TrackInfo) this.items.get(i - 1);
        TrackGroup trackGroup = s2.group.mediaTrackGroup;
        // A track row is checked only when its group has an override and the track is also
        // selected; either condition alone leaves it unchecked.
        boolean z = ((PlayerWrapper) player).getTrackSelectionParameters().overrides.get(trackGroup) != null && s2.group.trackSelected[s2.trackIndex];
        s.textView.setText(s2.trackName);
        s.checkView.setVisibility(z ? 0 : 4);
        s.itemView.setOnClickListener(new TrackClickListener(this, player, trackGroup, s2));
    }
}
