/*
 * Holds idle entries with a fixed maximum size of five, plus first and last timestamps that start
 * at zero.
 */
package app.media;

import java.util.ArrayList;

public final class IdleConnectionPool {

    public final ArrayList entries = new ArrayList();
    public final int maxSize;
    public long firstTimestamp;
    public long lastTimestamp;

    public IdleConnectionPool() {
        this.maxSize = 5;
        this.firstTimestamp = 0L;
        this.lastTimestamp = 0L;
    }
}
