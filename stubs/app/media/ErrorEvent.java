package app.media;

import java.io.IOException;

/** Player engine stand-in part: an analytics event of a player or load error. */
public final class ErrorEvent implements iF {
    public final w1 eventTime;
    public final Object error;
    public final Object loadInfo;
    public final Object data;
    public final boolean wasCanceled;

    public ErrorEvent(w1 eventTime, Object error, int kind) {
        this(eventTime, null, null, error, false);
    }

    public ErrorEvent(w1 eventTime, Object loadInfo, Object data, Object error, boolean wasCanceled) {
        this.eventTime = eventTime;
        this.loadInfo = loadInfo;
        this.data = data;
        this.error = error;
        this.wasCanceled = wasCanceled;
    }
}
