package app.media;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

/**
 * The main-thread dispatcher, under the names its users read it by.
 */
public final class MainDispatcherService {
    public static final MainCoroutineDispatcher dispatcher = Dispatchers.getMain();
    public static final MainCoroutineDispatcher mainDispatcher = dispatcher;

    private MainDispatcherService() {
    }
}
