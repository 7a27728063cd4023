package app.media;

import java.io.Closeable;

/** Closes a stream, ignoring a failure to close. */
public final class IoHelpers {
    private IoHelpers() {
    }

    public static void closeQuietly(Closeable closeable) {
        try {
            closeable.close();
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception ignored) {
            // Nothing to do: the file exists either way.
        }
    }
}
