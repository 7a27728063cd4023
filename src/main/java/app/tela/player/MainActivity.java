/*
 * Hosts the main Compose screen backed by an AccountViewModel obtained through a ViewModelLazy.
 * onCreate starts a login job in the view model's scope and passes it the "fresh_login" intent
 * extra. The view model's isBusy flag is checked and set first, so another onCreate against the
 * same view model instance does not launch a second job. On each resume, if the login state is
 * Ready and the current session's account is a P2P URL, a resume check job is launched in the same
 * scope. The locale is wrapped at attach time and reapplied on create and on configuration
 * changes.
 */
package app.tela.player;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.MotionEvent;

import app.media.AccountSession;
import app.media.AccountViewModel;
import app.media.ActivityLambda;
import app.media.ClassRefs;
import app.media.ComposeSetup;
import app.media.ContentLambda;
import app.media.ContentSource;
import app.media.FreshLoginJob;
import app.media.HostActivity;
import app.media.JsonHelpers;
import app.media.LocaleHelper;
import app.media.MainContent;
import app.media.ObservableValue;
import app.media.P2pPlayerUtils;
import app.media.PlayerUiKt;
import app.media.ResumeCheckJob;
import app.media.RuntimeHelpers;
import app.media.SpacerComposable;
import app.media.StreamRepository;
import app.media.ViewModelLazy;
import app.media.ViewState;

/**
 * Main activity; starts the view model's login on creation.
 */
public final class MainActivity extends HostActivity {
    /**
     * Resolved through getValue in both onCreate and onResume, so both methods work on the same
     * view model object.
     */
    public final ViewModelLazy viewModel;
    public final ObservableValue flag;

    public MainActivity() {
        ActivityLambda factory = new ActivityLambda(this, 0);
        this.viewModel = new ViewModelLazy(ClassRefs.getOrCreateKotlinClass(AccountViewModel.class), new ActivityLambda(this, 1), factory, new ActivityLambda(this, 2));
        this.flag = JsonHelpers.createState(false, AccountSession.STRUCTURAL_EQUALITY);
    }

    @Override
    public final void attachBaseContext(Context newBase) {
        RuntimeHelpers.checkNotNullParameter(newBase, "newBase");
        super.attachBaseContext(LocaleHelper.wrapContext(newBase));
    }

    @Override
    public final boolean dispatchKeyEvent(KeyEvent event) {
        RuntimeHelpers.checkNotNullParameter(event, "event");
        if (event.getAction() == 0 && event.getRepeatCount() == 0 && event.getDeviceId() != -1) {
            switch (event.getKeyCode()) {
            }
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        RuntimeHelpers.checkNotNullParameter(ev, "ev");
        if (ev.getActionMasked() == 0) {
            ev.isFromSource(InputDevice.SOURCE_TOUCHSCREEN);
        }
        return super.dispatchTouchEvent(ev);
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
        AccountViewModel accountviewmodel = (AccountViewModel) this.viewModel.getValue();
        // Defaults to false when the extra is absent, so a plain launch is not treated as a fresh
        // login.
        boolean p = getIntent().getBooleanExtra("fresh_login", false);
        // This check-and-set runs before the launch, and the flag is not cleared anywhere in this
        // class.
        if (!accountviewmodel.isBusy) {
            accountviewmodel.isBusy = true;
            // The job runs in the scope obtained from the view model, not in a scope owned by this
            // activity.
            PlayerUiKt.launchCoroutine(PlayerUiKt.viewModelScope(accountviewmodel), null, new FreshLoginJob(p, accountviewmodel, null), 3);
        }
        ComposeSetup.setContent(this, new ContentLambda(884071676, new MainContent(this, 1), true));
        SpacerComposable.enableEdgeToEdge(this);
    }

    /** When ready and the current session is a P2P one, runs a check job on resume. */
    @Override
    public final void onResume() {
        super.onResume();
        AccountViewModel avm = (AccountViewModel) this.viewModel.getValue();
        // Only the Ready state triggers a check. Any other login state skips the whole block.
        if ((ViewState) avm.loginState$delegate.getValue() == ViewState.Ready) {
            P2pPlayerUtils playerutils = StreamRepository.defaultLimit;
            ContentSource p = AccountSession.currentSession;
            // With no current session, isP2pUrl receives null.
            if (P2pPlayerUtils.isP2pUrl(p == null ? null : p.getAccount())) {
                // This runs on every qualifying resume. Unlike the login in onCreate, no busy flag
                // guards it.
                PlayerUiKt.launchCoroutine(PlayerUiKt.viewModelScope(avm), null, new ResumeCheckJob(avm, null), 3);
            }
        }
    }
}
