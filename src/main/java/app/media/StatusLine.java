package app.media;

import okhttp3.Protocol;

/** An HTTP response status line (protocol, code, reason); kind is the R8-merged class's tag. */
public final class StatusLine {
    public final Protocol protocol;
    public final int code;
    public final String message;
    public final int kind;

    public StatusLine(Protocol protocol, int code, String message, int kind) {
        this.protocol = protocol;
        this.code = code;
        this.message = message;
        this.kind = kind;
    }
}
