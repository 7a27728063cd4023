/*
 * Runs one queued call on a worker thread and hands its outcome to a callback. The thread is
 * renamed after the call's redacted URL while the call runs and gets its old name back afterwards.
 * The call's timeout is entered before the fetch. Once the fetch starts, onResponse or onFailure
 * is invoked and the dispatcher is told the call finished, whether the fetch succeeds or throws.
 */
package app.media;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;

public final class AsyncCallRunnable implements Runnable {

    public final Session call;
    public final ResponseCallback responseCallback;
    public volatile AtomicInteger callsPerHost;

    public AsyncCallRunnable(Session call, ResponseCallback responseCallback) {
        this.call = call;
        this.responseCallback = responseCallback;
        this.callsPerHost = new AtomicInteger(0);
    }

    @Override
    public final void run() {
        String threadName = "OkHttp ".concat(((ParsedUrl) this.call.originalRequest.url).redact());
        Session call = this.call;
        Thread currentThread = Thread.currentThread();
        String name = currentThread.getName();
        currentThread.setName(threadName);
        try {
            call.timeout.enter();
            // Set only after fetchResponse returns, so an IOException thrown from inside
            // onResponse is logged instead of being reported as a second, failure outcome.
            boolean signalledCallback = false;
            try {
                Response response = call.fetchResponse();
                signalledCallback = true;
                this.responseCallback.onResponse(call, response);
            } catch (IOException e) {
                if (signalledCallback) {
                    LogPlatform.log("Callback failure for " + Session.describe(call), 4, e);
                } else {
                    this.responseCallback.onFailure(call, e);
                }
            } catch (Throwable t) {
                call.cancel();
                if (!signalledCallback) {
                    IOException canceled = new IOException("canceled due to " + t);
                    LangUtil.addSuppressed(canceled, t);
                    this.responseCallback.onFailure(call, canceled);
                }
                throw t;
            } finally {
                call.client.dispatcher.finished(this);
            }
        } finally {
            // Restores the pool thread's earlier name even if the timeout setup or the callback
            // throws.
            currentThread.setName(name);
        }
    }
}
