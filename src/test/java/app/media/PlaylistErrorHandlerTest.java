/*
 * Checks how PlaylistErrorHandler reacts to load errors on a PlaylistTracker holding two variants.
 * Some HTTP failures exclude the failing variant for 60 seconds, but only while another variant
 * stays usable and no primary playlist is chosen. Each test builds a fresh tracker, so exclusions
 * do not carry between tests.
 */
package app.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import android.os.SystemClock;

import java.io.IOException;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlaylistErrorHandlerTest {
    private final Uri first = Uri.parse("http://127.0.0.1/a.m3u8");
    private final Uri second = Uri.parse("http://127.0.0.1/b.m3u8");

    /**
     * Both variant URIs get a bundle, because exclusions are written to
     * PlaylistBundle.excludeUntilMs.
     */
    private PlaylistTracker tracker() {
        PlaylistTracker tracker = new PlaylistTracker(new PlaylistTracker.MultivariantPlaylist(Arrays.asList(new Variant(first), new Variant(second))));
        tracker.playlistBundles.put(first, new PlaylistBundle());
        tracker.playlistBundles.put(second, new PlaylistBundle());
        return tracker;
    }

    @Test
    public void httpErrorExcludesTheFailedVariantOnlyWhileAnotherIsUsable() {
        PlaylistTracker tracker = tracker();
        PlaylistErrorHandler handler = new PlaylistErrorHandler(tracker);
        long now = SystemClock.elapsedRealtime();
        // A 404 on the first variant returns false and sets its exclusion deadline 60000 ms past
        // now. Robolectric's clock does not move by itself, so the sum is exact.
        assertFalse(handler.onLoadError(first, new LoadErrorInfo(new HttpStatusException(404, "gone")), false));
        assertEquals(now + 60000, tracker.playlistBundles.get(first).excludeUntilMs);
        // The other variant is now the last usable one: it is not excluded.
        handler.onLoadError(second, new LoadErrorInfo(new HttpStatusException(503, "busy")), false);
        assertEquals(0, tracker.playlistBundles.get(second).excludeUntilMs);
    }

    @Test
    public void otherErrorsAndAChosenPrimaryExcludeNothing() {
        PlaylistTracker tracker = tracker();
        PlaylistErrorHandler handler = new PlaylistErrorHandler(tracker);
        // A 401 and a plain IOException leave exclusions untouched.
        handler.onLoadError(first, new LoadErrorInfo(new HttpStatusException(401, "auth")), false);
        handler.onLoadError(first, new LoadErrorInfo(new IOException("reset")), false);
        // Any non-null primary playlist stops exclusion, even for the 404 that excluded a variant
        // before.
        tracker.primaryPlaylist = new Object();
        handler.onLoadError(second, new LoadErrorInfo(new HttpStatusException(404, "gone")), false);
        assertEquals(0, tracker.playlistBundles.get(first).excludeUntilMs);
        assertEquals(0, tracker.playlistBundles.get(second).excludeUntilMs);
        // unregister takes the handler out of the tracker's listener list.
        tracker.listeners.add(handler);
        handler.unregister();
        assertTrue(tracker.listeners.isEmpty());
    }
}
