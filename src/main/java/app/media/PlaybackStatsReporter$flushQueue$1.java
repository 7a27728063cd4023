package app.media;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Uploads one batch of playback records to the backend. On a 2xx answer those records leave the
 * queue; the sent flag is cleared either way, so the next flush can run.
 */
public final class PlaybackStatsReporter$flushQueue$1 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final String body;
    public final List batch;

    public PlaybackStatsReporter$flushQueue$1(String body, List batch, Continuation continuation) {
        this.body = body;
        this.batch = batch;
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        try {
            Integer status = (Integer) DeviceApi.postWithFallback("/v2/device/playback", body).getFirst();
            if (status != null && 200 <= status && status < 300) {
                RequestLogQueue.loadQueue().removeAll(batch);
                RequestLogQueue.saveQueue();
            }
        } catch (Exception ignored) {
            // kept for the next flush
        } finally {
            RequestLogQueue.sent = false;
        }
        return Unit.INSTANCE;
    }
}
