package app.media;

import okhttp3.RequestBody;

/**
 * An {@link HttpRequestBuilder} under the short member names some callers use.
 */
public final class h1 extends HttpRequestBuilder {
    /**
     * R8 also merged a font request into this class: j is its query, which font cache keys start
     * with; k and l are the font provider's authority and package.
     */
    public Object j;
    public String k;
    public String l;

    public final void C(String url) {
        setUrl(url);
    }

    public final void x(String method, RequestBody body) {
        setMethod(method, body);
    }

    public final Request j() {
        return build();
    }
}
