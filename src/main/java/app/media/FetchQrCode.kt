package app.media

import android.graphics.Bitmap

/** The QR image of a pairing: its URL, drawn by the account session's QR writer. */
fun FetchQrCode(p: Pairing): Bitmap = AccountSession.createQrCode(p.url)
