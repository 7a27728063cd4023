/*
 * Builds one activity-bound object or runs one activity action, chosen by the kind fixed at
 * construction. Kind 0 makes a ViewModelFactory from the application, the activity and its intent
 * extras. Kind 1 reports the activity fully drawn. Kind 2 pairs the activity's lifecycle with a
 * kind-1 task in a LiveDataFactory. Kind 3 creates a LaunchTarget and registers it on API 33 and
 * up. Any other kind delegates to ContextSupport.createFor.
 */
package app.media;

import android.app.Application;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public final class ActivityLaunchTask extends LambdaBase implements Action {
    public final int kind;
    public final HostActivity owner;

    public ActivityLaunchTask(HostActivity hostActivity, int i) {
        super(0);
        this.kind = i;
        this.owner = hostActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                HostActivity hostActivity = this.owner;
                Application application = hostActivity.getApplication();
                // Extras are passed as null when the activity has no intent.
                return new ViewModelFactory(application, hostActivity, hostActivity.getIntent() != null ? hostActivity.getIntent().getExtras() : null);
            case 1:
                this.owner.reportFullyDrawn();
                return UnitObject.INSTANCE;
            case 2:
                HostActivity hostActivity2 = this.owner;
                // The nested kind-1 task means that invoking it reports the activity fully drawn.
                ActivityLaunchTask activityLaunchTask = new ActivityLaunchTask(hostActivity2, 1);
                HostLifecycle lifecycle = hostActivity2.lifecycle;
                return new LiveDataFactory(lifecycle, activityLaunchTask);
            case 3:
                HostActivity ownerHost = this.owner;
                LaunchTarget target = new LaunchTarget(new ChannelTask(ownerHost, 9));
                // Below API 33 nothing is registered, but the target is still returned.
                if (Build.VERSION.SDK_INT >= 33) {
                    // Off the main thread the registration is posted to it; on it, it is queued directly
                    if (!RuntimeChecks.isEqual(Looper.myLooper(), Looper.getMainLooper())) {
                        Looper mainLooper = Looper.getMainLooper();
                        new Handler(mainLooper).post(new PostedTask(ownerHost, 3, target));
                    } else {
                        ownerHost.callbacks.add(new Callback2(target, 0, ownerHost));
                    }
                }
                return target;
            default:
                return ContextSupport.createFor(this.owner);
        }
    }
}
