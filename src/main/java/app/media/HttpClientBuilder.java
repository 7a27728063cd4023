/*
 * Collects the settings for a new OkHttp client, starting from an existing client or from OkHttp's
 * defaults. The read timeout, the retry flag and the interceptors are held in fields and reach the
 * wrapped builder only when build runs, so changes made before then take effect. The call and
 * connect timeouts go straight into the wrapped builder.
 */
package app.media;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 * Settings for a new {@link HttpClient}; hands on to OkHttp's client builder. The read timeout is
 * in milliseconds, the call and connect timeouts are given in seconds.
 */
public class HttpClientBuilder {
    public final OkHttpClient.Builder builder;
    public int readTimeout;
    public boolean retryOnConnectionFailure;
    public final List interceptors;

    public HttpClientBuilder() {
        this(new OkHttpClient());
    }

    public HttpClientBuilder(OkHttpClient client) {
        this.builder = client.newBuilder();
        this.readTimeout = client.readTimeoutMillis();
        this.retryOnConnectionFailure = client.retryOnConnectionFailure();
        // This is a new list, so adding to it or removing from it leaves the source client's
        // interceptors as they were.
        this.interceptors = new ArrayList(client.interceptors());
    }

    public final void setCallTimeout(long seconds) {
        builder.callTimeout(seconds, TimeUnit.SECONDS);
    }

    public final void setConnectTimeout(long seconds) {
        builder.connectTimeout(seconds, TimeUnit.SECONDS);
    }

    final OkHttpClient build() {
        builder.readTimeout(readTimeout, TimeUnit.MILLISECONDS);
        builder.retryOnConnectionFailure(retryOnConnectionFailure);
        // The wrapped builder already holds the source client's interceptors, so it is cleared
        // first; without this, each of them would be added twice.
        builder.interceptors().clear();
        for (Object interceptor : interceptors) {
            builder.addInterceptor((Interceptor) interceptor);
        }
        return builder.build();
    }
}
