package app.media;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.internal.connection.RealCall;
import okio.AsyncTimeout;

/**
 * One HTTP call of an {@link HttpClient}; hands on to an OkHttp call.
 */
public class Session implements DU {
    public final HttpClient client;
    public final Request originalRequest;
    public final Call call;
    public final AsyncTimeout timeout;

    public Session(HttpClient client, Request originalRequest) {
        this.client = client;
        this.originalRequest = originalRequest;
        this.call = client.base.newCall(originalRequest.request);
        this.timeout = (AsyncTimeout) call.timeout();
    }

    public final Response execute() throws IOException {
        return new Response(call.execute());
    }

    /** Runs the call through the client's interceptors; the caller has entered the timeout. */
    public final Response fetchResponse() throws IOException {
        return new Response(((RealCall) call).getResponseWithInterceptorChain$okhttp());
    }

    @Override
    public final void cancel() {
        call.cancel();
    }

    public static String describe(Session session) {
        return (session.call.isCanceled() ? "canceled " : "") + "call to " + session.originalRequest.url.redact();
    }
}
