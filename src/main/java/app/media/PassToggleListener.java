/*
 * Toggles the password field between masked and shown on click. It reads the field from the
 * activity each time and sets the icon to match.
 */
package app.media;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import app.fluxoplay.tv.R;
import app.tela.player.P2pLoginActivity;

/** Shows or masks the P2P password, with the eye icon to match, keeping the cursor at the end. */
public final class PassToggleListener implements View.OnClickListener {
    public final P2pLoginActivity activity;
    public final int kind;
    public final ImageView icon;

    public PassToggleListener(P2pLoginActivity activity, int kind, ImageView icon) {
        this.activity = activity;
        this.kind = kind;
        this.icon = icon;
    }

    @Override
    public final void onClick(View view) {
        EditText pass = this.activity.passField;
        // The current transformation sets the direction: a masked field becomes plain, and any
        // other state becomes masked.
        boolean masked = pass.getTransformationMethod() instanceof PasswordTransformationMethod;
        pass.setTransformationMethod(masked ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
        // Moves the cursor to the end after the swap, so typing continues after the last
        // character.
        pass.setSelection(pass.getText().length());
        // The icon reflects the new state: a field just unmasked gets the eye-on icon.
        this.icon.setImageResource(masked ? R.drawable.ic_eye_on : R.drawable.ic_eye_off);
    }
}
