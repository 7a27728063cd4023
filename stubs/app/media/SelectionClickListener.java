package app.media;

import android.view.View;

/**
 * Player control view stand-in part: the first row of a track list. Kind 2 (auto) drops the
 * hand-picked tracks of the listed groups; kind 4 (none) turns text tracks off.
 */
public final class SelectionClickListener implements View.OnClickListener {
    public final TrackSelectionAdapter adapter;
    public final int kind;

    public SelectionClickListener(TrackSelectionAdapter adapter, int kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        PlayerWrapper player = (PlayerWrapper) adapter.host.player;
        if (player == null) {
            return;
        }
        ParametersBuilder builder = player.getTrackSelectionParameters().buildUpon();
        if (kind == 4) {
            builder.setTrackTypeDisabled(3, true);
        } else {
            for (Object item : adapter.items) {
                builder.overrides.remove(((TrackInfo) item).group.mediaTrackGroup);
            }
        }
        player.setTrackSelectionParameters(builder.build());
    }
}
