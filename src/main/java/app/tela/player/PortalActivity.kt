/*
 * Opens the portal page named in the current device state in a full-screen web view with
 * JavaScript on. LocaleHelper wraps the activity's context before anything else reads it.
 */
package app.tela.player

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import app.media.DeviceApi
import app.media.LocaleHelper

/** Shows the device's portal (the portal URL of its state) in a web view. */
class PortalActivity : Activity() {

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleHelper.wrapContext(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val url = DeviceApi.getDeviceState()?.portalUrl
        // A missing or blank portal URL closes the activity at once, before any web view is built.
        if (url.isNullOrBlank()) {
            finish()
            return
        }
        val web = WebView(this)
        web.settings.javaScriptEnabled = true
        web.webViewClient = WebViewClient()
        setContentView(web)
        web.loadUrl(url)
    }
}
