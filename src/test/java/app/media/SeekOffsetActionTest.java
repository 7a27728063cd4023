/*
 * Checks SeekOffsetAction's three modes against a timeline whose position is a plain field.
 */
package app.media;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class SeekOffsetActionTest {
    private long position = 10000;

    private final TimelineState timeline = new TimelineState() {
        @Override
        public long position() {
            return position;
        }

        @Override
        public void seekTo(long to) {
            position = to;
        }
    };

    @Test
    public void movesTwoHoursEitherWayOrToTheHalfHourBeforeNow() {
        // Mode 0 goes back two hours in seconds: 10000 - 7200 = 2800.
        new SeekOffsetAction(timeline, 0).invoke();
        assertEquals(2800, position);
        // Mode 2 goes forward 7200: 2800 + 7200 = 10000.
        new SeekOffsetAction(timeline, 2).invoke();
        assertEquals(10000, position);
        new SeekOffsetAction(timeline, 1).invoke();
        // Mode 1 jumps to the half-hour boundary before the current one. That is epoch seconds
        // rounded down to a multiple of 1800, minus 1800.
        long slot = System.currentTimeMillis() / 1000 / 1800 * 1800;
        assertEquals(slot - 1800, position);
    }
}
