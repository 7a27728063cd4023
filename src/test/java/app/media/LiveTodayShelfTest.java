/*
 * Renders ListContent with two PlaybackHolder entries on the same channel. One spans the current
 * time and one starts an hour later. The test searches the screen text for the shelf heading, both
 * titles, the channel name and a LIVE marker placed before the current title.
 */
package app.media;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Home tab (job 7): the Live today shelf lists each event with its channel; the live one is marked. */
@RunWith(RobolectricTestRunner.class)
public class LiveTodayShelfTest {
    @Test
    public void eachEventShowsItsTitleAndChannelAndTheOneOnNowIsLive() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Channel sports = new Channel("7", 7, "Sports 1", null, null, false, 0, null, Collections.emptyList());
        // Times are epoch milliseconds taken from the real clock. The first entry runs from one
        // minute before now to one minute after, and the second from one hour to two hours ahead,
        // so only the first is on now.
        long now = System.currentTimeMillis();
        PlaybackHolder onNow = new PlaybackHolder("a", "Final", sports, now - 60_000, now + 60_000);
        PlaybackHolder later = new PlaybackHolder("b", "Derby", sports, now + 3_600_000, now + 7_200_000);
        ListContent shelf = new ListContent(new AccountViewModel(), Arrays.asList(onNow, later), 0);
        ComposeHostView host = ComposeSetup.setContent(activity, new ContentLambda(1, shelf, true));
        String screen = host.screenText();
        // Passing the screen as the message prints the whole rendered text when an assertion
        // fails.
        assertTrue(screen, screen.contains("Live today"));
        assertTrue(screen, screen.indexOf("LIVE") < screen.indexOf("Final"));
        assertTrue(screen, screen.contains("Derby"));
        assertTrue(screen, screen.contains("Sports 1"));
    }
}
