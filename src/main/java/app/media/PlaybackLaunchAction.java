/*
 * Action that starts playback of the holder's channel through PlayerLauncher in the stored
 * context. Both switch branches are identical, so every kind value plays the channel.
 */
package app.media;

import android.content.Context;

public final class PlaybackLaunchAction implements Action {
    public final Context context;
    public final PlaybackHolder holder;
    public final int kind;

    public PlaybackLaunchAction(Context context, PlaybackHolder playbackHolder, int i) {
        this.kind = i;
        this.context = context;
        this.holder = playbackHolder;
    }

    @Override // app.media.Action
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                PlaybackHolder playbackHolder = this.holder;
                // The channel is read when invoke runs, not at construction, so later changes to
                // the holder are picked up.
                PlayerLauncher.INSTANCE.playChannel(this.context, playbackHolder.channel);
                return UnitObject.INSTANCE;
            default:
                PlaybackHolder playbackHolder2 = this.holder;
                PlayerLauncher.INSTANCE.playChannel(this.context, playbackHolder2.channel);
                return UnitObject.INSTANCE;
        }
    }
}
