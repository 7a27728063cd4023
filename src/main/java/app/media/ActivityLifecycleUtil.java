/*
 * Registers an activity lifecycle callback by passing it straight to the activity's own
 * registration method.
 */
package app.media;

import android.app.Activity;
import android.app.Application;

public abstract class ActivityLifecycleUtil {

    public static final void registerLifecycleCallback(Activity activity, Application.ActivityLifecycleCallbacks callback) {
        activity.registerActivityLifecycleCallbacks(callback);
    }
}
