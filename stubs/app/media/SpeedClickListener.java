package app.media;

import android.view.View;

/** Player control view stand-in part: a playback speed row; choosing another row plays at its speed. */
public final class SpeedClickListener implements View.OnClickListener {
    public final SubSettingsAdapter adapter;
    public final int position;

    public SpeedClickListener(SubSettingsAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        PlayerWrapper player = (PlayerWrapper) adapter.host.player;
        if (position == adapter.selectedIndex || player == null) {
            return;
        }
        PlaybackParams params = new PlaybackParams(adapter.values[position]);
        player.updatePlaybackInfo(player.playbackInfo.copyWithPlaybackParameters(params), 0, false, 0, 0L, -1, false);
    }
}
