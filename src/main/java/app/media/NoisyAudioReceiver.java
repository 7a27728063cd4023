/*
 * Broadcast receiver that, on an audio-becoming-noisy intent, posts itself to a handler. When run,
 * it calls the player controller's updatePlayback, but only while the manager is registered.
 */
package app.media;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;

public final class NoisyAudioReceiver extends BroadcastReceiver implements Runnable {
    public final NoisyAudioManager manager;
    public final Handler handler;
    public final PlayerWrapper player;

    public NoisyAudioReceiver(NoisyAudioManager noisyAudioManager, Handler handler, PlayerWrapper playerWrapper) {
        this.manager = noisyAudioManager;
        this.handler = handler;
        this.player = playerWrapper;
    }

    public final void onReceive(Context context, Intent intent) {
        if ("android.media.AUDIO_BECOMING_NOISY".equals(intent.getAction())) {
            this.handler.post(this);
        }
    }

    public final void run() {
        // registered is checked when the posted task runs, not when the broadcast arrives, so an
        // unregistration made in between cancels the playback update.
        if (this.manager.registered) {
            this.player.controller.updatePlayback(-1, 3, false);
        }
    }
}
