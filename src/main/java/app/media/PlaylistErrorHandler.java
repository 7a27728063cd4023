/*
 * Listens for playlist load errors on behalf of a PlaylistTracker. The handler acts only while no
 * primary playlist is chosen. It counts the variants whose exclusion has not yet expired; for an
 * HTTP error with a listed status it then excludes the failed playlist for 60000 ms, but only when
 * more than one variant would remain usable. Every path returns false, and unregister removes the
 * handler from the tracker's listeners.
 */
package app.media;

import android.net.Uri;
import android.os.SystemClock;

import java.io.IOException;
import java.util.List;

public final class PlaylistErrorHandler implements PlaylistEventListener {
    public final PlaylistTracker owner;

    public PlaylistErrorHandler(PlaylistTracker tracker) {
        this.owner = tracker;
    }

    @Override
    public final void unregister() {
        this.owner.listeners.remove(this);
    }

    @Override
    public final boolean onLoadError(Uri uri, LoadErrorInfo errorInfo, boolean forceRetry) {
        ExclusionChoice choice;
        PlaylistTracker tracker = this.owner;
        // Once a primary playlist is set, errors pass through here with no exclusion.
        if (tracker.primaryPlaylist == null) {
            long elapsedRealtime = SystemClock.elapsedRealtime();
            List list = tracker.multivariantPlaylist.variants;
            int sdkInt = PlatformUtil.sdkInt;
            int excludedCount = 0;
            for (int index = 0; index < list.size(); index++) {
                PlaylistBundle bundle = (PlaylistBundle) tracker.playlistBundles.get(((Variant) list.get(index)).url);
                // A variant counts as excluded while now is before its excludeUntilMs; variants
                // with no bundle are not counted.
                if (bundle != null && elapsedRealtime < bundle.excludeUntilMs) {
                    excludedCount++;
                }
            }
            int variantCount = tracker.multivariantPlaylist.variants.size();
            // getClass() throws NullPointerException if the tracker has no error policy.
            tracker.errorPolicy.getClass();
            IOException exception = (IOException) errorInfo.exception;
            if (exception instanceof HttpStatusException) {
                int responseCode = ((HttpStatusException) exception).responseCode;
                // Only exclude when at least one other variant is still usable.
                if ((responseCode == 403 || responseCode == 404 || responseCode == 410 || responseCode == 416 || responseCode == 500 || responseCode == 503) && variantCount - excludedCount > 1) {
                    // Type 2 with 60000 ms, which is 60 seconds.
                    choice = new ExclusionChoice(2, 60000L);
                } else {
                    choice = null;
                }
            } else {
                choice = null;
            }
            if (choice != null && choice.type == 2) {
                PlaylistBundle failedBundle = (PlaylistBundle) tracker.playlistBundles.get(uri);
                // A uri with no bundle in the tracker is left alone.
                if (failedBundle != null) {
                    PlaylistBundle.excludePlaylist(failedBundle, choice.durationMs);
                }
                return false;
            }
            return false;
        }
        return false;
    }
}
