/*
 * Checks the P2P login form with StubServers running. The show-password toggle drops the password
 * masking. A wrong password shows a non-blank error and re-enables the button, and editing the
 * password hides that error again. The right password starts MainActivity with fresh_login set.
 * await comes from LoginActivityTest and polls the main looper for up to ten seconds.
 */
package app.tela.player;

import static app.tela.player.LoginActivityTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;
import android.widget.TextView;
import app.fluxoplay.tv.R;
import app.stub.StubServers;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class P2pLoginActivityTest {
    @Before
    public void startServers() {
        StubServers.start();
    }

    /** Job 4: a wrong password shows the service's error; the backend's user logs in and opens the main screen. */
    @Test
    public void p2pLoginShowsErrorThenOpensMainScreen() throws Exception {
        P2pLoginActivity a = Robolectric.buildActivity(P2pLoginActivity.class).setup().get();
        EditText pass = a.findViewById(R.id.pass);
        a.findViewById(R.id.show_pass).performClick();
        // Any transformation other than the password one counts as visible, including none at all.
        assertFalse(pass.getTransformationMethod() instanceof PasswordTransformationMethod);
        ((EditText) a.findViewById(R.id.user)).setText("viewer@streamhub.example");
        pass.setText("wrong");
        a.findViewById(R.id.login).performClick();
        TextView error = a.findViewById(R.id.error);
        await(() -> error.isShown() && a.findViewById(R.id.login).isEnabled());
        assertFalse(error.getText().toString().isBlank());

        pass.setText("p2p-pass");
        // Editing the password hides the earlier error at once, before any new attempt.
        assertFalse(error.isShown());
        a.findViewById(R.id.login).performClick();
        await(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent main = shadowOf(a).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // The default here is false, so this fails when the extra was not set.
        assertTrue(main.getBooleanExtra("fresh_login", false));
    }
}
