/*
 * Makes a click on the trailer's pause button act like the media play/pause key, by handing a
 * made-up key event to the activity.
 */
package app.media;

import android.view.KeyEvent;
import android.view.View;

import app.tela.player.player.TrailerActivity;

/** The trailer's pause button: toggles the embedded player as the play/pause key does. */
public final class ViewActionListener implements View.OnClickListener {
    public final TrailerActivity activity;
    public final int kind;
    public final View button;

    public ViewActionListener(TrailerActivity activity, int kind, View button) {
        this.activity = activity;
        this.kind = kind;
        this.button = button;
    }

    @Override
    public final void onClick(View view) {
        // Only an ACTION_DOWN event is sent, so the click takes the same onKeyDown path the
        // remote's key does.
        activity.onKeyDown(KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE));
    }
}
