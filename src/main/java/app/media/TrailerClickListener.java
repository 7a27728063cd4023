package app.media;

import android.view.View;

import app.tela.player.player.TrailerActivity;

/** Closes the trailer: kind 0 is a click on the backdrop around the player, kind 1 the close button. */
public final class TrailerClickListener implements View.OnClickListener {
    public final TrailerActivity activity;
    public final int kind;

    public TrailerClickListener(TrailerActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
