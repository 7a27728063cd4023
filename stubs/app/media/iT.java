package app.media;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * R8 merged these under one shortened name: small singleton objects told apart by kind (I8.t, the
 * rectangle shape, is one), the IP-address test of host names, and request bodies from text.
 */
public class iT {
    public final int kind;

    public iT(int kind) {
        this.kind = kind;
    }

    /** True when host is an IPv4 or IPv6 address literal rather than a name. */
    public static boolean o(String host) {
        return host.matches("[0-9.]+") && host.split("\\.", -1).length == 4 || host.contains(":");
    }

    public static RequestBody m(String content, MediaType type) {
        return RequestBody.Companion.create(content, type);
    }
}
