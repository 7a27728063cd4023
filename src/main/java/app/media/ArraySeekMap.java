/*
 * Maps playback times to byte positions using two parallel lists and answers seeks with the
 * indexed entries at or around a requested time. The constructor fills both lists in the same
 * order and may add a leading (0, 0) entry. getSeekPoints looks up the floor entry in timesUs with
 * SeekUtil.floorIndex and reads the position at the same index.
 */
package app.media;

import app.media.Oh;

public final class ArraySeekMap implements SeekMap {
    public final LongList positions;
    public long durationUs;
    public final LongList timesUs;

    public ArraySeekMap(long durationUs, long[] positionValues, long[] timeValues) {
        // Oh.k gets whether the two arrays have the same length, so an entry at index i pairs
        // timesUs[i] with positions[i].
        Oh.k(positionValues.length == timeValues.length);
        int valueCount = timeValues.length;
        // If the first time is positive, a (0, 0) entry goes first so that seeks before it can
        // still reach the start. For example, times {500, 900} become {0, 500, 900}.
        if (valueCount <= 0 || timeValues[0] <= 0) {
            this.positions = new LongList(valueCount);
            this.timesUs = new LongList(valueCount);
        } else {
            this.positions = new LongList(valueCount + 1);
            this.timesUs = new LongList(valueCount + 1);
            this.positions.add(0L);
            this.timesUs.add(0L);
        }
        this.positions.addAll(positionValues);
        this.timesUs.addAll(timeValues);
        this.durationUs = durationUs;
    }

    @Override
    public final boolean isSeekable() {
        // Seekable as soon as any entry exists, including only the added (0, 0) entry.
        return this.timesUs.size > 0;
    }

    @Override
    public final SeekPoints getSeekPoints(long timeUs) {
        // With no entries, both returned points are SeekPoint.START.
        if (this.timesUs.size == 0) {
            SeekPoint st = SeekPoint.START;
            return new SeekPoints(st, st);
        }
        int floorIndex = SeekUtil.floorIndex(this.timesUs, timeUs);
        long ts = this.timesUs.get(floorIndex);
        SeekPoint seekPoint = new SeekPoint(ts, this.positions.get(floorIndex));

        LongList hv = this.timesUs;
        // An exact match, or a floor at the last entry, returns the same point twice. For times
        // {0, 500, 900} and timeUs 600, the floor index is 1, so the result is the pair for 500
        // and 900.
        if (ts != timeUs && floorIndex != hv.size - 1) {
            int nextIdx = floorIndex + 1;
            long nextTs = hv.get(nextIdx);
            SeekPoint seekPoint2 = new SeekPoint(nextTs, this.positions.get(nextIdx));
            return new SeekPoints(seekPoint, seekPoint2);
        } else {
            return new SeekPoints(seekPoint, seekPoint);
        }
    }

    @Override
    public final long getDurationUs() {
        return this.durationUs;
    }
}
