package app.media;

import java.util.Date;

/**
 * The home screen's clock state: tick counts the minutes gone by, now is the time in
 * milliseconds.
 */
public final class ClockState {
    final ObservableValue<Date> nowState = new ObservableValue<Date>(new Date()) {
        @Override
        public void setValue(Date value) {
            super.setValue(value);
            tick.setIntValue(tick.getIntValue() + 1);
        }
    };
    public final MutableIntState tick = new MutableIntState(0);
    public final Now now = new Now();

    /** The clock's time now. */
    public final class Now {
        public long k() {
            return nowState.getValue().getTime();
        }
    }
}
