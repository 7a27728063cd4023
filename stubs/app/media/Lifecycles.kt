package app.media

import android.os.Bundle

// androidx lifecycle and savedstate stand-in: the lifecycle events, observers and owners, and the
// saved-state registry, under the names the app's code gives them. No lifecycle in the app sends
// events; these carry what their callers add and register.

/** A step of a lifecycle, as observers are told of it. */
enum class LifecycleEvent { ON_CREATE, ON_START, ON_STOP, ON_DESTROY }

/** Told of each event of the lifecycle it was added to. */
interface LifecycleObserver {
    fun onStateChanged(source: LifecycleOwner, event: LifecycleEvent)
}

/** A lifecycle owner (GE) under its full name: getLifecycle hands on to c(). */
interface LifecycleOwner : GE {
    fun getLifecycle(): GE.Lifecycle = c()
}

/** A saved-state handle: value is the provider that saves its entries. */
class StateProvider(@JvmField val value: () -> Bundle)

/** Saved-state providers by key; a key takes one provider. */
class SavedStateRegistry {
    private val providers = HashMap<String, () -> Bundle>()

    fun registerSavedStateProvider(key: String, provider: () -> Bundle) {
        require(providers.putIfAbsent(key, provider) == null) { "SavedStateProvider with the given key is already registered" }
    }
}
