package app.media;

import java.net.InetAddress;
import java.util.List;

/**
 * A cached DNS answer: its addresses and when they expire (epoch ms). R8 merged a disk cache's
 * entry into it: its files and the editor writing them, if any.
 */
public final class CacheEntry {
    public final long expiresAt;
    public final List<InetAddress> addresses;
    public final List<CachePath> files = new java.util.ArrayList<>();
    public CacheEditor currentEditor;

    public CacheEntry(long expiresAt, List<InetAddress> addresses) {
        this.expiresAt = expiresAt;
        this.addresses = addresses;
    }
}
