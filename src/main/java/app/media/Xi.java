package app.media;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** The dispatcher of background file and network work. */
public final class Xi {
    public static final CoroutineDispatcher f = Dispatchers.getIO();

    private Xi() {
    }
}
