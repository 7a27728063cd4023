package app.media;

import java.net.InetAddress;
import java.util.List;

/** A cached DNS answer: its addresses and when they expire (epoch ms). */
public final class CacheEntry {
    public final long expiresAt;
    public final List<InetAddress> addresses;

    public CacheEntry(long expiresAt, List<InetAddress> addresses) {
        this.expiresAt = expiresAt;
        this.addresses = addresses;
    }
}
