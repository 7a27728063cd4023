package app.media;

/** Player engine stand-in part: an analytics event of new cues or metadata. */
public final class CueEvent implements iF {
    public final w1 eventTime;
    public final id0 value;

    public CueEvent(w1 eventTime, id0 value) {
        this.eventTime = eventTime;
        this.value = value;
    }
}
