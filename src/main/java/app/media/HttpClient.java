package app.media;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

/**
 * The app's HTTP client; hands on to an OkHttp client, which does the work.
 */
public class HttpClient {
    public final OkHttpClient base;
    public final Dispatcher dispatcher = new Dispatcher();

    public HttpClient(HttpClientBuilder builder) {
        this.base = builder.build();
    }

    public static HttpClient create(ClientConfig config) {
        return new HttpClient(new HttpClientBuilder());
    }

    public final HttpClientBuilder newBuilder() {
        return new HttpClientBuilder(base);
    }

    public final Session newCall(app.media.Request request) {
        return new Session(this, request);
    }

    /** Runs the request at once and returns its response, whatever its status. */
    public final Response request(app.media.Request request) throws IOException {
        return newCall(request).execute();
    }

    /** A GET request of the given URL. */
    public static final class Request extends app.media.Request {
        public Request(HttpUrl url) {
            super(new okhttp3.Request.Builder().url(url).build());
        }
    }

    /** Keeps count of the background calls that have finished. */
    public static final class Dispatcher {
        public final AtomicInteger finishedCalls = new AtomicInteger();

        public final void finished(AsyncCallRunnable call) {
            finishedCalls.incrementAndGet();
        }
    }

    /** The settings of {@link #create}: the OkHttp defaults. */
    public static final class ClientConfig {
    }
}
