package app.media;

/** An interceptor of the app's HTTP clients under its shortened name: OkHttp's Interceptor. */
public interface HttpInterceptor extends okhttp3.Interceptor {
}
