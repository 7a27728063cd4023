package app.media;

import android.app.Activity;
import android.content.Context;

/** androidx activity stand-in: the context an activity's helpers keep, which outlives the activity: its application's. */
public final class ContextSupport {
    private ContextSupport() {
    }

    public static Context createFor(Activity owner) {
        return owner.getApplicationContext();
    }
}
