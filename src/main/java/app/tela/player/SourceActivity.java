/*
 * Lets the user pick between a P2P view and a list view, each of which leads to another activity
 * through launchSource. onCreate shows any non-blank "message" extra as an error, posts a task to
 * the choices container, attaches click listeners that carry the message, and focuses the choice
 * matching lastSource. launchSource stores the choice under "last" in the "fluxo_source"
 * preferences and starts the given class. It forwards the message only when the choice equals
 * lastSource.
 */
package app.tela.player;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import app.fluxoplay.tv.R;

import app.media.ChoiceClickListener;
import app.media.LazyInitializer;
import app.media.LazyValue;
import app.media.LocaleHelper;
import app.media.PostedTask;
import app.media.RuntimeHelpers;
import app.media.SpacerComposable;
import app.media.StringUtils;

/** Source selection screen (P2P or list). Persists the last choice in SharedPreferences. */
public final class SourceActivity extends Activity {
    /**
     * Read in onCreate to pick the initial focus and in launchSource to decide whether the message
     * is forwarded.
     */
    public final LazyValue lastSource = RuntimeHelpers.lazy(new LazyInitializer(this, 7));

    public final void launchSource(Class cls, String choice, String message) {
        // Mode 0 is MODE_PRIVATE. The choice is stored with apply before the activity starts,
        // whether or not a message is present.
        getSharedPreferences("fluxo_source", 0).edit().putString("last", choice).apply();
        Intent intent = new Intent(this, (Class<?>) cls);
        // For example, if lastSource is "list" and the user picks "list", the message goes with
        // the intent. Picking any other choice drops it.
        if (message != null && (!StringUtils.isBlank(message))) {
            Object obj = this.lastSource.getValue();
            if (choice.equals((String) obj)) {
                intent.putExtra("message", message);
            }
        }
        startActivity(intent);
    }

    @Override
    public final void attachBaseContext(Context newBase) {
        RuntimeHelpers.checkNotNullParameter(newBase, "newBase");
        super.attachBaseContext(LocaleHelper.wrapContext(newBase));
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
        setContentView(R.layout.activity_source);
        SpacerComposable.enableEdgeToEdge(this);
        View choiceP2p = findViewById(R.id.choose_p2p);
        View choiceList = findViewById(R.id.choose_list);
        String message = getIntent().getStringExtra("message");
        // A null or blank message leaves the error view in its layout state.
        if (message != null && (!StringUtils.isBlank(message))) {
            TextView textView = (TextView) findViewById(R.id.error);
            textView.setText(message);
            textView.setVisibility(0);
        }
        // View.post runs the task on the UI thread after the current message, so it runs only
        // after onCreate has returned.
        findViewById(R.id.choices).post(new PostedTask(choiceP2p, 15, choiceList));
        choiceP2p.setOnClickListener(new ChoiceClickListener(this, message, 0));
        choiceList.setOnClickListener(new ChoiceClickListener(this, message, 1));
        String last = (String) this.lastSource.getValue();
        // A null value becomes an empty string. Only "list" focuses the list choice, and any other
        // value, including none, focuses the P2P choice.
        View defaultFocus = (last != null ? last : "").equals("list") ? choiceList : choiceP2p;
        defaultFocus.requestFocus();
    }
}
