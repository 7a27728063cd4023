/*
 * Pairs the P2P login by QR code. It asks for a pairing code, draws the code's QR image, and polls
 * every 3 s until the pairing yields credentials, which it types into the login fields and
 * submits. The outer loop requests a fresh pairing whenever the current one nears its expiry or
 * the server rejects it.
 */
package app.media

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.fluxoplay.tv.R
import app.tela.player.P2pLoginActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * The P2P login's QR pairing: shows a code and its QR image, polls until the pairing hands over
 * a user and password, then logs them in. A failed request shows the error and tries again.
 */
class QrLoadJob(
    private val qrImage: ImageView,
    private val qrMessage: TextView,
    private val activity: P2pLoginActivity,
    private val siteView: TextView?,
    private val codeView: TextView?,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        while (true) {
            val p = try {
                AccountSession.MODE_8.requestPairing(false)
            } catch (ce: CancellationException) {
                throw ce
            } catch (e: Exception) {
                qrImage.setImageDrawable(null)
                qrMessage.text = activity.getString(R.string.p2p_qr_error)
                qrMessage.visibility = View.VISIBLE
                codeView?.text = ""
                siteView?.text = ""
                delay(10000L)
                continue
            }
            // The QR image is built on the Default dispatcher and then set on the image view.
            qrImage.setImageBitmap(withContext(Dispatchers.Default) { FetchQrCode(p) })
            qrMessage.visibility = View.GONE
            codeView?.text = p.code
            siteView?.text = activity.getString(R.string.p2p_qr_site, "pair.example/entrar")
            // Polling stops 20 s before the code expires but lasts at least 60 s: an expiry of 300
            // s gives 280 s, and one of 50 s gives 60 s.
            val expiresAt = System.currentTimeMillis() + maxOf(p.expiresInSec - 20, 60) * 1000L
            while (System.currentTimeMillis() < expiresAt) {
                delay(3000L)
                // Skips the poll while a login is already running.
                if (activity.loading) continue
                val creds = try {
                    AccountSession.MODE_8.pollPairing(p)
                } catch (ce: CancellationException) {
                    throw ce
                } catch (ise: IllegalStateException) {
                    break
                } catch (e: Exception) {
                    null
                }
                // A blank user name means the pairing is not done yet.
                if (creds != null && creds.username.isNotBlank()) {
                    activity.userField.setText(creds.username)
                    activity.passField.setText(creds.password)
                    activity.login()
                    return
                }
            }
        }
    }
}
