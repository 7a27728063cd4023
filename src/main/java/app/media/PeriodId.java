package app.media;

/**
 * Names one period of the media being played by the unique id of that period.
 */
public final class PeriodId {
    public final Object periodUid;

    public PeriodId(Object periodUid) {
        this.periodUid = periodUid;
    }
}
