/*
 * Two-step contract: open may throw IOException, close does not.
 */
package app.media;

import java.io.IOException;

public interface Callback {
    void open() throws IOException;

    void close();
}
