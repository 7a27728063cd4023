/*
 * Orders tasks in three steps: those with flag 4 set sort after those without, then earlier
 * timestamps come first, then smaller tieBreak values.
 */
package app.media;

public final class ScheduledTask extends Schedulable implements Comparable {
    public long tieBreak;

    public ScheduledTask(int i) {
        super(i);
    }

    @Override
    public final int compareTo(Object other) {
        final int greater = 1;
        final int less = -1;
        if (isFlagSet(4) != ((ScheduledTask)other).isFlagSet(4)) {
            return isFlagSet(4) ? greater : less;
        }
        long nanoTime = this.timestamp;
        long otherNanoTime = ((ScheduledTask)other).timestamp;
        // The sign of the difference decides the order: timestamps 100 and 250 give -150, so this
        // task sorts first and -1 is returned.
        long l = nanoTime - otherNanoTime;
        if (l == 0) {
            l = this.tieBreak - ((ScheduledTask)other).tieBreak;
            if (l == 0) {
                return 0;
            }
        }
        return l > 0 ? greater : less;
    }
}
