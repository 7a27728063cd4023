package app.media;

/** Player engine stand-in part: a media period's id: its period and, for an ad, its group and index. */
public final class UI {
    public final Object a;
    public final int b;
    public final int c;

    public UI(Object periodUid, int adGroupIndex, int adIndexInAdGroup) {
        this.a = periodUid;
        this.b = adGroupIndex;
        this.c = adIndexInAdGroup;
    }

    /** Whether the period is an ad. */
    public boolean b() {
        return b != -1;
    }
}
