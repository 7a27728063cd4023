package app.media;

import android.app.Activity;

/** Compose runtime stand-in: setContent puts a host view composing content into the activity. */
public final class ComposeSetup {
    private ComposeSetup() {
    }

    public static ComposeHostView setContent(Activity activity, Object content) {
        ComposeHostView host = new c2(activity, content);
        activity.setContentView(host);
        host.requestFocus();
        return host;
    }
}
