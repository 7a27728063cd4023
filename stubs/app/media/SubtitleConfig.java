/* Part of the player engine stand-in (see PlayerWrapper): a renderer and device that cannot run here. */
package app.media;

import android.net.Uri;

/** A side-loaded subtitle file of a media item. */
public final class SubtitleConfig {
    public final Uri uri;
    public final String mimeType;
    public final String language;
    public final String label;
    public final int selectionFlags;

    public SubtitleConfig(Uri uri, String mimeType, String language, String label, int selectionFlags) {
        this.uri = uri;
        this.mimeType = mimeType;
        this.language = language;
        this.label = label;
        this.selectionFlags = selectionFlags;
    }
}
