/*
 * A view-based P2P login form that also loads a QR code. onCreate binds the views, prefills the
 * user name and the decoded password from preferences, shows any "message" extra as an error,
 * installs the field watchers and click handlers, and focuses the first empty input. login() hides
 * the error, calls setLoading(true) and launches a LoginJob in the activity scope. The loading
 * flag blocks further attempts until setLoading(false) is called. The QR job is restarted on each
 * onStart and cancelled on onStop, and onDestroy cancels the whole scope. The view fields stay
 * null until onCreate, and every read checks them and calls throwUninitialized with the field's
 * name.
 */
package app.tela.player;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.fluxoplay.tv.R;

import app.media.AppSettings;
import app.media.ClickHandler;
import app.media.Closeables;
import app.media.AppUtils;
import app.media.DispatcherPool;
import app.media.EpgFormatter;
import app.media.FieldWatcher;
import app.media.JobFactory;
import app.media.LocaleHelper;
import app.media.LoginJob;
import app.media.MainDispatcherService;
import app.media.ParentJob;
import app.media.PassToggleListener;
import app.media.PlayerUiKt;
import app.media.QrLoadJob;
import app.media.RuntimeHelpers;
import app.media.SpacerComposable;
import app.media.StringUtils;
import app.media.TaskScope;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

/** P2P login with user/password fields or a QR code. */
public final class P2pLoginActivity extends Activity {
    /**
     * This field and the view fields below are assigned only in onCreate. Any method that reads
     * them earlier throws.
     */
    public ProgressBar progressBar;
    public final TaskScope scope;
    public Button loginButton;
    public TextView errorView;
    public EditText passField;
    public EditText userField;
    /**
     * Holds the QR load started by the latest onStart, so that onStart and onStop can cancel it.
     */
    public Job qrJob;
    /**
     * Written only by setLoading. login() reads it as its re-entry guard.
     */
    public boolean loading;

    public P2pLoginActivity() {
        ParentJob parentJob = JobFactory.createSupervisorJob();
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        // The scope's context combines a supervisor job with MainDispatcherService.mainDispatcher.
        // LoginJob and QrLoadJob both run in it, and onDestroy cancels it.
        this.scope = DispatcherPool.createScope(AppUtils.combine(parentJob, MainDispatcherService.mainDispatcher));
    }

    /**
     * Keeps the guard flag and the visible state in step: the button is disabled and relabelled,
     * and the progress bar is shown. When loading ends, focus returns to the button.
     */
    public final void setLoading(boolean isLoading) {
        // The flag is set before any view is checked, so it changes even when a missing view makes
        // this method throw.
        this.loading = isLoading;
        Button button = this.loginButton;
        if (button == null) {
            RuntimeHelpers.throwUninitialized("login");
            throw null;
        }
        button.setEnabled(!isLoading);
        Button button2 = this.loginButton;
        if (button2 == null) {
            RuntimeHelpers.throwUninitialized("login");
            throw null;
        }
        button2.setText(getString(isLoading ? R.string.mob_connecting : R.string.login_button));
        ProgressBar progressBar = this.progressBar;
        if (progressBar == null) {
            RuntimeHelpers.throwUninitialized("progress");
            throw null;
        }
        // 0 and 8 are View.VISIBLE and View.GONE, so the progress bar takes no space while idle.
        progressBar.setVisibility(isLoading ? 0 : 8);
        // Focus moves back to the login button only when loading ends, never when it starts.
        if (!isLoading) {
            Button button3 = this.loginButton;
            if (button3 != null) {
                button3.requestFocus();
            } else {
                RuntimeHelpers.throwUninitialized("login");
                throw null;
            }
        }
    }

    @Override
    public final void attachBaseContext(Context newBase) {
        RuntimeHelpers.checkNotNullParameter(newBase, "newBase");
        super.attachBaseContext(LocaleHelper.wrapContext(newBase));
    }

    public final void login() {
        // Until setLoading(false) is called, further calls return here. Repeated clicks therefore
        // start at most one LoginJob at a time.
        if (this.loading) {
            return;
        }
        TextView textView = this.errorView;
        if (textView == null) {
            RuntimeHelpers.throwUninitialized("error");
            throw null;
        }
        // Any error left from an earlier attempt or from the "message" extra is hidden before a
        // new attempt starts.
        textView.setVisibility(8);
        setLoading(true);
        PlayerUiKt.launchCoroutine(this.scope, null, new LoginJob(this, null), 3);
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
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        LocaleHelper.applyLocale(this);
        // The layout has to be set before the findViewById calls below. Without it they would
        // return null.
        setContentView(R.layout.activity_login_p2p);
        SpacerComposable.enableEdgeToEdge(this);
        this.userField = (EditText) findViewById(R.id.user);
        this.passField = (EditText) findViewById(R.id.pass);
        this.loginButton = (Button) findViewById(R.id.login);
        this.errorView = (TextView) findViewById(R.id.error);
        this.progressBar = (ProgressBar) findViewById(R.id.progress);
        EditText editText = this.userField;
        if (editText == null) {
            RuntimeHelpers.throwUninitialized("user");
            throw null;
        }
        // The preferences are held in a static field, and a null value throws here rather than
        // showing empty fields.
        SharedPreferences prefs = AppSettings.prefs;
        if (prefs == null) {
            RuntimeHelpers.throwUninitialized("prefs");
            throw null;
        }
        // The stored user name, with both a missing and a null value turned into an empty field.
        String user = prefs.getString("last_p2p_user", "");
        editText.setText(user == null ? "" : user);
        EditText editText2 = this.passField;
        if (editText2 == null) {
            RuntimeHelpers.throwUninitialized("pass");
            throw null;
        }
        SharedPreferences prefs2 = AppSettings.prefs;
        if (prefs2 == null) {
            RuntimeHelpers.throwUninitialized("prefs");
            throw null;
        }
        // The stored password goes through decodeSecret before it is shown. A null result becomes
        // an empty string.
        String str = EpgFormatter.decodeSecret(prefs2.getString("last_p2p_pass", ""));
        editText2.setText(str != null ? str : "");
        String stringExtra = getIntent().getStringExtra("message");
        // A null or blank message leaves the error view in its layout state.
        if (stringExtra != null && (!StringUtils.isBlank(stringExtra))) {
            TextView textView = this.errorView;
            if (textView == null) {
                RuntimeHelpers.throwUninitialized("error");
                throw null;
            }
            textView.setText(stringExtra);
            TextView textView2 = this.errorView;
            if (textView2 == null) {
                RuntimeHelpers.throwUninitialized("error");
                throw null;
            }
            textView2.setVisibility(0);
        }
        EditText editText3 = this.userField;
        if (editText3 == null) {
            RuntimeHelpers.throwUninitialized("user");
            throw null;
        }
        // The watcher on the user field gets index 0 and the one on the password field gets index
        // 1.
        Closeables.addTextChangedListener(editText3, new FieldWatcher(this, 0));
        EditText editText4 = this.passField;
        if (editText4 == null) {
            RuntimeHelpers.throwUninitialized("pass");
            throw null;
        }
        Closeables.addTextChangedListener(editText4, new FieldWatcher(this, 1));
        Button button = this.loginButton;
        if (button == null) {
            RuntimeHelpers.throwUninitialized("login");
            throw null;
        }
        button.setOnClickListener(new ClickHandler(this, 0));
        ((Button) findViewById(R.id.back)).setOnClickListener(new ClickHandler(this, 1));
        ImageView imageView = (ImageView) findViewById(R.id.show_pass);
        // The listener also receives the icon view itself.
        imageView.setOnClickListener(new PassToggleListener(this, 1, imageView));
        EditText editText5 = this.passField;
        if (editText5 == null) {
            RuntimeHelpers.throwUninitialized("pass");
            throw null;
        }
        editText5.setTypeface(Typeface.DEFAULT);
        EditText editText6 = this.userField;
        if (editText6 == null) {
            RuntimeHelpers.throwUninitialized("user");
            throw null;
        }
        // Focus the first empty field, or the login button when both are filled
        Editable text = editText6.getText();
        // For example, user "a" with an empty password focuses the password field, and both filled
        // focuses the login button. A blank user focuses the user field whatever the password
        // holds.
        if (text != null && (!StringUtils.isBlank(text))) {
            EditText editText7 = this.passField;
            if (editText7 == null) {
                RuntimeHelpers.throwUninitialized("pass");
                throw null;
            }
            Editable text2 = editText7.getText();
            if (text2 != null && (!StringUtils.isBlank(text2))) {
                Button button2 = this.loginButton;
                if (button2 != null) {
                    button2.requestFocus();
                    return;
                } else {
                    RuntimeHelpers.throwUninitialized("login");
                    throw null;
                }
            }
            EditText editText8 = this.passField;
            if (editText8 != null) {
                editText8.requestFocus();
                return;
            } else {
                RuntimeHelpers.throwUninitialized("pass");
                throw null;
            }
        }
        EditText editText9 = this.userField;
        if (editText9 != null) {
            editText9.requestFocus();
        } else {
            RuntimeHelpers.throwUninitialized("user");
            throw null;
        }
    }

    @Override
    public final void onDestroy() {
        // Cancelling the scope also stops a login or QR job that is still running.
        DispatcherPool.cancelScope(this.scope, null);
        super.onDestroy();
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Any earlier QR job is cancelled before a new one starts, so at most one load holds these
        // views.
        Job job = this.qrJob;
        if (job != null) {
            job.cancel(null);
        }
        ImageView imageView = (ImageView) findViewById(R.id.qr);
        TextView textView = (TextView) findViewById(R.id.qr_msg);
        TextView textView2 = (TextView) findViewById(R.id.qr_site);
        TextView textView3 = (TextView) findViewById(R.id.qr_code);
        // The four QR views are looked up again on each start and handed to the new job along with
        // the activity.
        this.qrJob = PlayerUiKt.launchCoroutine(this.scope, null, new QrLoadJob(imageView, textView, this, textView2, textView3, null), 3);
    }

    @Override
    public final void onStop() {
        Job job = this.qrJob;
        // Pairs with onStart, so no QR load keeps running while the activity is stopped.
        if (job != null) {
            job.cancel(null);
        }
        super.onStop();
    }
}
