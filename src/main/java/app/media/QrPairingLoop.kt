/*
 * Keeps a pairing QR code on the login screen until pairing yields credentials. Each outer pass
 * requests a pairing, renders its QR bitmap on Dispatchers.Default and shows the code. It then
 * polls every 3 seconds until the code's shortened lifetime ends, and then it requests a new one.
 * A failed request shows an error and retries after 10 seconds. Credentials with a non-blank
 * access code fill the login fields, start login and end the loop. Both try blocks rethrow
 * cancellation.
 */
package app.media

import android.view.View
import android.widget.TextView
import app.fluxoplay.tv.R
import app.tela.player.LoginActivity
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class QrPairingLoop(
    private val activity: LoginActivity,
    private val statusView: TextView?,
    private val siteView: TextView?,
) {
    suspend fun run() {
        while (true) {
            val p = try {
                AccountSession.MODE_8.requestPairing(true)
            } catch (ce: CancellationException) {
                throw ce
            } catch (e: Exception) {
                activity.qrImage.setImageDrawable(null)
                activity.qrMessage.text = activity.getString(R.string.p2p_qr_error)
                activity.qrMessage.visibility = View.VISIBLE
                statusView?.text = ""
                siteView?.text = ""
                delay(10000L)
                // After the wait, the outer loop asks for a new pairing.
                continue
            }
            val bmp = withContext(Dispatchers.Default) { FetchQrCode(p) }
            activity.qrImage.setImageBitmap(bmp)
            activity.qrMessage.visibility = View.GONE
            statusView?.text = p.code
            siteView?.text = activity.getString(R.string.p2p_qr_site, "pair.example/entrar")
            // Lifetime is the server's expiry minus 20 s, but at least 60 s: 300 gives 280 s, 50
            // gives 60 s.
            val ttl = maxOf(p.expiresInSec - 20, 60)
            val expiresAt = System.currentTimeMillis() + ttl * 1000L

            while (true) {
                if (System.currentTimeMillis() >= expiresAt) break
                delay(3000L)
                // No poll is made while a login is loading, but the 3 s waits and the expiry check
                // go on.
                if (!activity.loading) {
                    val creds = try {
                        AccountSession.MODE_8.pollPairing(p)
                    } catch (ce: CancellationException) {
                        throw ce
                    } catch (ise: IllegalStateException) {
                        // request a new code right away
                        break
                    } catch (e: Exception) {
                        // Other poll failures count as no result, so polling continues until
                        // expiry.
                        null
                    }
                    // A blank access code (the server field) means no usable credentials, so polling continues.
                    if (creds != null && !creds.accessCode.isNullOrBlank()) {
                        activity.dnsInput.setText(creds.accessCode)
                        activity.userInput.setText(creds.username)
                        activity.passInput.setText(creds.password)
                        activity.startLogin()
                        return
                    }
                }
            }
        }
    }
}
