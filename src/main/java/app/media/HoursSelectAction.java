package app.media;

/** A still-watching chip's click: the prompt comes after this many hours of playback. */
public final class HoursSelectAction implements Action {
    public final int hours;
    public final int kind;

    public HoursSelectAction(int hours, int kind) {
        this.hours = hours;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        AppSettings.setStillWatchingHours(hours);
        return UnitObject.INSTANCE;
    }
}
