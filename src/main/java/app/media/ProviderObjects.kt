package app.media

// The singletons that ProvidersFactory's kinds 0 to 3 hand out; no caller reads a member of them.
object ProviderCache
object ProviderPolicy
object ProviderLogger
object ProviderClock

/** The interceptor of ProvidersFactory's kind-6 client: it hands each request on unchanged. */
object MirrorStore {
    @JvmField
    val INTERCEPTOR = HttpInterceptor { chain -> chain.proceed(chain.request()) }
}
