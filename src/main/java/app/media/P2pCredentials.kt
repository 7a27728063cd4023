package app.media

/** Login of the TVBus P2P engine for the current account: auth URL, user, password, broker and domain suffix. */
data class TvBusCredentials(val auth: String, val user: String, val password: String, val broker: String?, val suffix: String)

/** Login of the TVCar P2P engine for the current account; [auth] is the client token. */
data class TvCarCredentials(val auth: String, val user: String, val password: String)

/** A semaphore with the given number of permits. */
object SyncPrimitives {
    fun create(permits: Int) = java.util.concurrent.Semaphore(permits)
}
