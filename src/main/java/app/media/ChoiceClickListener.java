/*
 * Opens the login screen of the chosen source through SourceActivity.launchSource, passing the
 * login activity class, a source tag and the held message.
 */
package app.media;

import android.view.View;

import app.tela.player.LoginActivity;
import app.tela.player.P2pLoginActivity;
import app.tela.player.SourceActivity;

/** A source choice: kind 0 opens the P2P login, kind 1 the list login. */
public final class ChoiceClickListener implements View.OnClickListener {
    public final SourceActivity activity;
    public final String message;
    public final int kind;

    public ChoiceClickListener(SourceActivity activity, String message, int kind) {
        this.activity = activity;
        this.message = message;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // Only kind 0 leads to the P2P login. Every other kind falls through to the list login.
        if (this.kind == 0) {
            this.activity.launchSource(P2pLoginActivity.class, "p2p", this.message);
        } else {
            this.activity.launchSource(LoginActivity.class, "list", this.message);
        }
    }
}
