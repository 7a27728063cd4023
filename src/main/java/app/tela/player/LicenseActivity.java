/*
 * Shows a Compose license screen for the playlist named in the "playlist" intent extra, and ties a
 * polling controller and a coroutine scope to the activity lifecycle. runOnce starts a login job
 * in that scope, guarded by the launched state flag so that it runs once per activity instance.
 * The controller is toggled in onStart and stopped in onStop. onDestroy pauses and stops it, then
 * cancels the scope. The locale is wrapped when the base context is attached and applied again in
 * onCreate and on every configuration change.
 */
package app.tela.player;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;

import app.media.AccountSession;
import app.media.ActivityCallback;
import app.media.ComposeSetup;
import app.media.ContentLambda;
import app.media.DevPlaylist;
import app.media.DispatcherPool;
import app.media.HostActivity;
import app.media.JsonHelpers;
import app.media.LicenseContent;
import app.media.LocaleHelper;
import app.media.ObservableValue;
import app.media.PlayerUiKt;
import app.media.PlaylistLoginJob;
import app.media.PollTask;
import app.media.PollController;
import app.media.RuntimeHelpers;
import app.media.SpacerComposable;
import app.media.TaskScope;

/**
 * License screen for the playlist passed in the "playlist" extra.
 */
public final class LicenseActivity extends HostActivity {
    public static final int DEFAULT_VALUE = 0;
    public final TaskScope scope = DispatcherPool.createMainScope();
    public String playlist = "";
    /**
     * Set to true by runOnce and never reset here, so it stays true for the rest of this activity
     * instance.
     */
    public final ObservableValue launched = JsonHelpers.createState(false, AccountSession.STRUCTURAL_EQUALITY);
    public final ObservableValue loading = JsonHelpers.createState(false, AccountSession.STRUCTURAL_EQUALITY);
    /**
     * The controller is given the same scope that onDestroy cancels.
     */
    public final PollController playerController = new PollController(
            scope,
            new ActivityCallback(this, 4),
            new PollTask(this, null, 4)
    );

    @Override
    public final void attachBaseContext(Context newBase) {
        RuntimeHelpers.checkNotNullParameter(newBase, "newBase");
        // attachBaseContext runs before onCreate, so the wrapped context is in place before any
        // resources are loaded.
        super.attachBaseContext(LocaleHelper.wrapContext(newBase));
    }

    /** Launches the login job at most once. */
    public final void runOnce(DevPlaylist tk) {
        // The read and the write happen without locking, so at most one launch is guaranteed only
        // while runOnce is called from a single thread.
        if (((Boolean) this.launched.getValue()).booleanValue()) {
            return;
        }
        this.launched.setValue(true);
        PlayerUiKt.launchCoroutine(this.scope, null, new PlaylistLoginJob(tk, this, null), 3);
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        RuntimeHelpers.checkNotNullParameter(newConfig, "newConfig");
        super.onConfigurationChanged(newConfig);
        LocaleHelper.applyLocale(this);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        LocaleHelper.applyLocale(this);
        String stringExtra = getIntent().getStringExtra("playlist");
        // A missing extra becomes an empty string, so playlist is never null.
        this.playlist = stringExtra == null ? "" : stringExtra;
        ComposeSetup.setContent(this, new ContentLambda(-2002106776, new LicenseContent(this, 1), true));
        SpacerComposable.enableEdgeToEdge(this);
    }

    @Override
    public final void onDestroy() {
        // The controller is paused before it is stopped, and both happen before the scope is
        // cancelled.
        this.playerController.setPaused(true);
        this.playerController.stop();
        // The scope is cancelled before super.onDestroy.
        DispatcherPool.cancelScope(this.scope, null);
        super.onDestroy();
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Paired with stop() in onStop, so the controller is stopped each time the activity stops
        // and toggled again when it starts.
        this.playerController.toggle(false);
    }

    @Override
    public final void onStop() {
        this.playerController.stop();
        super.onStop();
    }
}
