package app.media;

import android.graphics.Typeface;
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

    /**
     * Kind 29 takes a font request's results for a font callback; the font loads that make it
     * give it no font callback, so there is nobody to tell.
     */
    public void onTypefaceRetrieved(Typeface typeface) {
    }

    public void onTypefaceRequestFailed(int reason) {
    }

    public static RequestBody m(String content, MediaType type) {
        return RequestBody.Companion.create(content, type);
    }
}
