/*
 * One listener class serves both buttons of the P2P login screen, told apart by the kind set when
 * it is made.
 */
package app.media;

import android.view.View;

import app.tela.player.P2pLoginActivity;

/** The P2P login's buttons: kind 0 logs in, kind 1 goes back. */
public final class ClickHandler implements View.OnClickListener {
    public final P2pLoginActivity activity;
    public final int kind;

    public ClickHandler(P2pLoginActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (this.kind == 0) {
            this.activity.login();
        } else {
            this.activity.finish();
        }
    }
}
