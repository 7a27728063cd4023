package app.media;

import android.content.Context;

/** The trailer button: opens the trailer of the given video id. */
public final class OpenUrlAction implements Action {
    public final Context context;
    public final String videoId;
    public final int kind;

    public OpenUrlAction(Context context, String videoId, int kind) {
        this.context = context;
        this.videoId = videoId;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        PlaybackUtils.openTrailer(context, videoId);
        return UnitObject.INSTANCE;
    }
}
