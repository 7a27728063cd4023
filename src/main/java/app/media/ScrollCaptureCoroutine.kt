package app.media

import android.graphics.Rect
import android.os.Build
import android.view.ScrollCaptureSession
import androidx.annotation.RequiresApi
import java.util.function.Consumer

/** Captura a área pedida pela sessão de scroll capture e devolve o retângulo resultante ao [responseConsumer]. */
@RequiresApi(Build.VERSION_CODES.S)
internal suspend fun scrollCaptureCoroutine(
    scroll: ScrollCapturer,
    session: ScrollCaptureSession,
    contentRect: Rect,
    responseConsumer: Consumer<Rect>,
) {
    // Only the four edges are copied into PixelRect; the captured result is converted back to an
    // Android Rect before it reaches the consumer.
    val captured = scroll.capture(
        session,
        PixelRect(contentRect.left, contentRect.top, contentRect.right, contentRect.bottom),
    )
    responseConsumer.accept(captured.toAndroidRect())
}
