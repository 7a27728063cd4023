package app.media;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/** Keeps the trailer's page in its web view and hides the spinner once the page has loaded. */
public final class TrailerWebViewClient extends WebViewClient {
    public final View spinner;

    public TrailerWebViewClient(View spinner) {
        this.spinner = spinner;
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        spinner.setVisibility(View.GONE);
    }
}
