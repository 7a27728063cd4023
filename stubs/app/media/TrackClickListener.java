package app.media;

import android.view.View;

import java.util.Collections;

/** Player control view stand-in part: a track row; choosing it plays that track of its group. */
public final class TrackClickListener implements View.OnClickListener {
    public final TrackSelectionAdapter adapter;
    public final Player player;
    public final TrackGroup trackGroup;
    public final TrackInfo track;

    public TrackClickListener(TrackSelectionAdapter adapter, Player player, TrackGroup trackGroup, TrackInfo track) {
        this.adapter = adapter;
        this.player = player;
        this.trackGroup = trackGroup;
        this.track = track;
    }

    @Override
    public void onClick(View view) {
        // The player is cast to PlayerWrapper, so this stub works only with that player, not with
        // any Player.
        PlayerWrapper wrapper = (PlayerWrapper) player;
        ParametersBuilder builder = wrapper.getTrackSelectionParameters().buildUpon();
        builder.overrides.put(trackGroup, Collections.singletonList(track.trackIndex));
        builder.setTrackTypeDisabled(trackGroup.type, false);
        wrapper.setTrackSelectionParameters(builder.build());
    }
}
