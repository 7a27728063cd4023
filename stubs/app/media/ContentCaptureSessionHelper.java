// Compose stand-in: the content capture session of a view.
package app.media;

import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

public final class ContentCaptureSessionHelper {
    private ContentCaptureSessionHelper() {
    }

    public static ContentCaptureSession sessionOf(View view) {
        return view.getContentCaptureSession();
    }
}
