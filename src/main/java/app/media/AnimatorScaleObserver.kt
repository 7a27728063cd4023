/*
 * Registers the observer, then for each Unit on signals sends the current global animator duration
 * scale downstream, or 1f when none is set; the loop ends when signals closes, and unregistering
 * in finally runs on normal end, failure or cancellation.
 */
package app.media

import android.content.ContentResolver
import android.content.Context
import android.database.ContentObserver
import android.net.Uri
import android.provider.Settings
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel

// a cada sinal recebido, envia a escala atual de animação; o observador é
// desregistrado ao terminar
suspend fun ProducerScope<Float>.observeAnimatorScale(
    resolver: ContentResolver,
    uri: Uri,
    observer: ContentObserver,
    signals: ReceiveChannel<Unit>,
    context: Context
) {
    // Passing false limits notifications to this exact uri, not to its descendants.
    resolver.registerContentObserver(uri, false, observer)
    try {
        for (change in signals) {
            send(
                Settings.Global.getFloat(
                    context.contentResolver,
                    Settings.Global.ANIMATOR_DURATION_SCALE,
                    1f
                )
            )
        }
    } finally {
        resolver.unregisterContentObserver(observer)
    }
}
