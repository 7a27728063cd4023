// Compose stand-in: a content capture session bound to the view that reports to it.
package app.media;

import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

public final class ContentCaptureWrapper {
    public final ContentCaptureSession session;
    public final View view;

    public ContentCaptureWrapper(ContentCaptureSession session, View view) {
        this.session = session;
        this.view = view;
    }
}
