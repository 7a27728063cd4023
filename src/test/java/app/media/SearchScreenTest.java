/*
 * Renders PlaybackUtils.showSearchScreen in an activity through ComposeSetup and then reads and
 * clicks the screen text. The query is held in the view model's username delegate, and settings
 * are written to their own preferences file.
 */
package app.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** Search tab (job 12): a too-short query, the recent searches, and choosing one of them. */
@RunWith(RobolectricTestRunner.class)
public class SearchScreenTest {
    /**
     * Clears the static session so it does not carry into other tests.
     */
    @After
    public void signOut() {
        AccountSession.currentSession = null;
    }

    private ComposeHostView show(Activity activity, AccountViewModel vm) {
        BinaryOperation screen = (composer, changed) -> {
            PlaybackUtils.showSearchScreen(vm, (Marker5) composer, 0);
            return null;
        };
        return ComposeSetup.setContent(activity, new ContentLambda(1, screen, true));
    }

    @Test
    public void shortQueryAsksForMoreAndARecentSearchBecomesTheQuery() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AppSettings.prefs = activity.getSharedPreferences("search-test", 0);
        AccountSession.currentSession = new XtreamRepository(new Credentials("http://127.0.0.1:9", "", "u", "p"));
        AccountViewModel vm = new AccountViewModel();
        // A one-character query is below the two-character minimum the screen asks for.
        vm.username$delegate.setValue("n");
        assertTrue(show(activity, vm).screenText().contains("Type at least 2 characters"));

        AppSettings.INSTANCE.saveRecentSearch("news");
        // Composing again after the save shows the stored search.
        ComposeHostView host = show(activity, vm);
        assertTrue(host.screenText().contains("Recent searches"));
        assertTrue(host.clickText("news"));
        ShadowLooper.idleMainLooper();
        // Clicking the recent search makes it the query and keeps it first among the recent
        // searches.
        assertEquals("news", vm.username$delegate.getValue());
        assertEquals("news", AppSettings.loadRecentSearches().get(0));
    }
}
