/*
 * Ties a saved-state provider to a lifecycle. attach registers the provider's value under key and
 * starts observing, and ON_DESTROY stops observing and clears the attached flag. attach throws if
 * it is called again before a destroy.
 */
package app.media;

import java.io.Closeable;

import kotlin.jvm.internal.Intrinsics;

public final class SavedStateHandleController implements LifecycleObserver, Closeable {

    public final String key;

    public final StateProvider savedStateProvider;

    public boolean attached;

    public SavedStateHandleController(String key, StateProvider savedStateProvider) {
        this.key = key;
        this.savedStateProvider = savedStateProvider;
    }

    public final void attach(AbstractBuffer lifecycle, SavedStateRegistry registry) {
        Intrinsics.checkNotNullParameter(registry, "registry");
        Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
        if (this.attached) {
            throw new IllegalStateException("Already attached to lifecycleOwner");
        } else {
            this.attached = true;
            lifecycle.addObserver(this);
            // The registry receives savedStateProvider.value, not the provider itself.
            registry.registerSavedStateProvider(this.key, this.savedStateProvider.value);
        }
    }

    @Override
    public final void close() {
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, LifecycleEvent lifecycleEvent) {
        if (lifecycleEvent == LifecycleEvent.ON_DESTROY) {
            // Resetting the flag lets a later attach succeed; every other lifecycle event is
            // ignored.
            this.attached = false;
            lifecycleOwner.getLifecycle().removeObserver(this);
        }

    }
}
