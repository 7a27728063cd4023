/*
 * Checks the source choice screen across three fresh instances that share the app's stored state.
 * The first shows both choices, with P2P focused and no error, and choosing the list opens
 * LoginActivity. A second instance, started with a message extra, focuses the list choice
 * remembered from the first, shows the message and passes it on to LoginActivity. A third
 * instance, given the same message, chooses P2P and passes no message on.
 */
package app.tela.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import app.fluxoplay.tv.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SourceActivityTest {

    /** Job 1: both choices, the choice opens its login and is remembered; a message is shown. */
    @Test
    public void choosesSourceRemembersItAndShowsMessage() {
        SourceActivity first = Robolectric.buildActivity(SourceActivity.class).setup().get();
        View p2p = first.findViewById(R.id.choose_p2p);
        assertTrue(p2p.isShown() && first.findViewById(R.id.choose_list).isShown());
        // With no choice remembered yet, the P2P choice has the focus.
        assertTrue(p2p.isFocused());
        assertFalse(first.findViewById(R.id.error).isShown());
        first.findViewById(R.id.choose_list).performClick();
        // getNextStartedActivity takes the recorded start off each activity's shadow, so each
        // check reads that activity's own start.
        assertEquals(LoginActivity.class.getName(), shadowOf(first).getNextStartedActivity().getComponent().getClassName());

        Intent withMessage = new Intent().putExtra("message", "Session ended");
        // Built after the first click, so it sees the choice that click stored.
        SourceActivity next = Robolectric.buildActivity(SourceActivity.class, withMessage).setup().get();
        // The remembered choice gets the focus.
        assertTrue(next.findViewById(R.id.choose_list).isFocused());
        TextView error = next.findViewById(R.id.error);
        assertTrue(error.isShown());
        assertEquals("Session ended", error.getText().toString());
        next.findViewById(R.id.choose_list).performClick();
        Intent login = shadowOf(next).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // The login screen gets the same message text as an extra.
        assertEquals("Session ended", login.getStringExtra("message"));

        // The message belongs to the source chosen last: the other source's screen doesn't get it.
        SourceActivity other = Robolectric.buildActivity(SourceActivity.class, withMessage).setup().get();
        other.findViewById(R.id.choose_p2p).performClick();
        // The P2P choice's start carries no message extra at all.
        assertFalse(shadowOf(other).getNextStartedActivity().hasExtra("message"));
    }
}
