/*
 * Plays a video trailer in a WebView inside a dimmed full-screen overlay, with pause and close
 * buttons below it. The video id comes from the "yt" intent extra; a missing or blank id finishes
 * the activity at once. If no WebView can be created, the video goes to an external viewer
 * instead. Media keys toggle playback by posting commands into the page. The WebView is released
 * when the activity is destroyed, or already on pause when finishing.
 */
package app.tela.player.player;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import app.fluxoplay.tv.R;

import app.media.ButtonFocusListener;
import app.media.LocaleHelper;
import app.media.TrailerClickListener;
import app.media.TrailerWebViewClient;
import app.media.ViewActionListener;
import app.media.gA;

import kotlin.text.StringsKt;

public final class TrailerActivity extends Activity {
    /**
     * Always 0, so every INITIAL_STATE != 0 test below yields false.
     */
    public static final int INITIAL_STATE;

    public WebView webView;
    public boolean isPaused;

    static {
        INITIAL_STATE = 0;
    }

    /**
     * Truncates toward zero; at density 2.75, dp(22) gives 60.5, which becomes 60.
     */
    public final int dp(int dp) {
        float scale = getResources().getDisplayMetrics().density;
        return (int) (dp * scale);
    }

    @Override
    public final void attachBaseContext(Context newBase) {
        gA.U(newBase, "newBase");
        // The locale-wrapped context is installed before super, so this activity's resources
        // resolve in that locale.
        super.attachBaseContext(LocaleHelper.wrapContext(newBase));
    }

    public final TextView createButton(String text, boolean primary) {
        TextView btn = new TextView(this);
        btn.setText(text);
        btn.setTextSize(16);
        btn.setTextColor(-1);
        btn.setTypeface(Typeface.DEFAULT_BOLD);
        btn.setGravity(17);
        btn.setPadding(dp(22), dp(12), dp(22), dp(12));
        btn.setFocusable(true);
        btn.setClickable(true);
        GradientDrawable normal = new GradientDrawable();
        normal.setColor(Color.parseColor(primary ? "#0A5A3A" : "#121B17"));
        normal.setCornerRadius(dp(10));
        GradientDrawable focused = new GradientDrawable();
        focused.setColor(Color.parseColor("#12A866"));
        focused.setCornerRadius(dp(10));
        StateListDrawable bg = new StateListDrawable();
        bg.addState(new int[]{android.R.attr.state_focused}, focused);
        bg.addState(new int[]{android.R.attr.state_pressed}, focused);
        // The empty state set is added last because StateListDrawable picks the first matching
        // entry, so it acts as the fallback.
        bg.addState(new int[0], normal);
        btn.setBackground(bg);
        btn.setOnFocusChangeListener(new ButtonFocusListener(btn));
        return btn;
    }

    public final void releaseWebView() {
        WebView wv = this.webView;
        if (wv != null) {
            // Loading a blank page stops playback before the view is detached and destroyed.
            wv.loadUrl("about:blank");
            ViewParent parent = wv.getParent();
            ViewGroup parentView = null;
            if (parent instanceof FrameLayout) parentView = (FrameLayout) parent;
            if (parentView != null) ((ViewGroup) parentView).removeView(wv);
            wv.destroy();
        }
        // Clearing the field makes a second call a no-op; this matters because onPause while
        // finishing and onDestroy can both run it.
        this.webView = null;
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        gA.U(newConfig, "newConfig");
        super.onConfigurationChanged(newConfig);
        LocaleHelper.applyLocale(this);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LocaleHelper.applyLocale(this);
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        String vk = getIntent().getStringExtra("yt");
        boolean empty = true;
        if (vk != null) {
            CharSequence seq = vk;
            empty = StringsKt.isBlank(seq);
        }
        if (empty) {
            finish();
            return;
        }
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.parseColor("#E6000000"));
        // Taps on the dim backdrop go to this listener; the column is clickable, so taps inside
        // the column do not reach the root.
        root.setOnClickListener(new TrailerClickListener(this, 0));
        DisplayMetrics dm = getResources().getDisplayMetrics();
        boolean landscape = dm.widthPixels > dm.heightPixels;
        // The player width is 72% of the screen in landscape and 94% in portrait, with a 16:9
        // height. For example, 1920x1080 gives width 1382 and height 777.
        int maxW = (int) (dm.widthPixels * (landscape ? 0.72f : 0.94f));
        int maxH = (maxW * 9) / 16;
        LinearLayout column = new LinearLayout(this);
        column.setOrientation(1);
        column.setGravity(1);
        column.setClickable(true);
        FrameLayout shadow = new FrameLayout(this);
        GradientDrawable shadowBg = new GradientDrawable();
        shadowBg.setColor(-16777216);
        shadowBg.setCornerRadius(dp(14));
        shadowBg.setStroke(dp(2), Color.parseColor("#12A866"));
        shadow.setBackground(shadowBg);
        shadow.setPadding(dp(3), dp(3), dp(3), dp(3));
        // Clipping to the rounded outline keeps the WebView's corners inside the border.
        shadow.setClipToOutline(true);
        ProgressBar spinner = new ProgressBar(this);
        WebView wv;
        try {
            // WebView construction can throw, for example when the system WebView is missing or
            // updating.
            wv = new WebView(this);
        } catch (Exception e) {
            // No WebView available: hand the video to an external app
            try {
                Uri uri = Uri.parse("https://www.youtube.com/watch?v=" + vk);
                Intent intent = new Intent("android.intent.action.VIEW", uri);
                startActivity(intent);
            } catch (Exception e2) {
                String msg = getString(R.string.player_trailer_open_failed);
                Toast.makeText(this, msg, 1).show();
            }
            finish();
            return;
        }
        wv.setBackgroundColor(-16777216);
        wv.getSettings().setJavaScriptEnabled(1 != 0);
        wv.getSettings().setDomStorageEnabled(1 != 0);
        // False, so the embedded video may start playing without a tap.
        wv.getSettings().setMediaPlaybackRequiresUserGesture(this.INITIAL_STATE != 0);
        // The WebView stays unfocusable, so D-pad focus moves only between the two buttons.
        wv.setFocusable(this.INITIAL_STATE != 0);
        wv.setWebChromeClient(new WebChromeClient());
        wv.setWebViewClient(new TrailerWebViewClient(spinner));
        shadow.addView(wv, new FrameLayout.LayoutParams(-1, -1));
        shadow.addView(spinner, new FrameLayout.LayoutParams(-2, -2, 17));
        column.addView(shadow, new LinearLayout.LayoutParams(maxW, maxH));
        LinearLayout row = new LinearLayout(this);
        row.setOrientation(0);
        row.setGravity(17);
        String label = getString(R.string.player_trailer_pause);
        gA.T(label, "getString(...)");
        // The pause button uses the non-primary colours, and its click goes to ViewActionListener
        // with code 3.
        View pauseBtn = createButton(label, this.INITIAL_STATE != 0);
        pauseBtn.setOnClickListener(new ViewActionListener(this, 3, pauseBtn));
        label = getString(R.string.player_trailer_close);
        gA.T(label, "getString(...)");
        TextView closeBtn = createButton(label, 1 != 0);
        closeBtn.setOnClickListener(new TrailerClickListener(this, 1));
        row.addView(pauseBtn);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(-2, -2);
        lp.setMarginStart(dp(14));
        row.addView(closeBtn, lp);
        LinearLayout.LayoutParams lp2 = new LinearLayout.LayoutParams(-2, -2);
        ((ViewGroup.MarginLayoutParams) lp2).topMargin = dp(16);
        column.addView(row, lp2);
        root.addView(column, new FrameLayout.LayoutParams(-2, -2, 17));
        setContentView(root);
        // Focus starts on close so a single confirm press leaves the trailer.
        closeBtn.requestFocus();
        // The field is set only after the layout is in place; releaseWebView and onKeyDown check
        // it for null.
        this.webView = wv;
        // The id is URL-encoded before it goes into the query string.
        String url = "https://player.example/trailer?v=" + Uri.encode(vk);
        wv.loadUrl(url);
    }

    @Override
    public final void onDestroy() {
        releaseWebView();
        super.onDestroy();
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // Media play/pause, play and pause keys toggle the embedded player
            case 85:
            case 126:
            case 127:
                // The flag flips even when no WebView exists, so it can fall out of step with the
                // page.
                this.isPaused = !this.isPaused;
                boolean pause = this.isPaused;
                String fn = pause ? "pauseVideo" : "playVideo";
                WebView wv = this.webView;
                if (wv != null) {
                    // Sends a JSON command to the first iframe's window, so the page must contain
                    // that iframe for the key to have any effect.
                    wv.evaluateJavascript("(function(){var f=document.querySelector('iframe');if(f)f.contentWindow.postMessage(JSON.stringify({event:'command',func:'" + fn + "',args:[]}),'*');})()", (ValueCallback) null);
                }
                // Returning true consumes the key so the system does not handle it too.
                return 1 != 0;
            default:
                return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        WebView wv = this.webView;
        if (wv != null) wv.onPause();
        // When finishing, the WebView is released here rather than waiting for onDestroy.
        boolean shouldDestroy = isFinishing();
        if (shouldDestroy) releaseWebView();
    }

    @Override
    public final void onResume() {
        super.onResume();
        WebView wv = this.webView;
        if (wv != null) wv.onResume();
    }
}
