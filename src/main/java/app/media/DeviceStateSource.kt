package app.media

/** Hands the login the device's state, or null when the device is not registered. */
fun interface DeviceStateSource {
    suspend fun load(): DeviceState?
}
