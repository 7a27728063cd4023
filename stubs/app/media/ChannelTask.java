package app.media;

import android.app.Activity;

/** androidx activity stand-in: the back-press dispatcher's fallback (kind 9), the activity's own back behaviour. */
public final class ChannelTask implements Runnable {
    public final Activity owner;
    public final int kind;

    public ChannelTask(Activity owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        owner.onBackPressed();
    }
}
