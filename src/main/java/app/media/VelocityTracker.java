/*
 * Serves two jobs, chosen by constructor. The no-argument form tracks velocity: addPoint writes
 * samples into a ring of 20 slots, and computeVelocity walks back from the newest sample, fits the
 * recent ones and returns a clamped rate per second. The other form builds lines of a column
 * layout: buildLine fetches a line from the strategy, and measureWidth turns each segment's column
 * span into constraints. The Object fields are cast to whatever the chosen constructor stored, so
 * calling a method of the other mode throws ClassCastException.
 */
package app.media;

import java.util.List;

public final class VelocityTracker {
    /**
     * In velocity mode, the minimum number of samples needed for a fit: 3 or 2 depending on the
     * strategy.
     */
    public final int strategyType;
    // Shared storage: samples, data points, sample times and fit coefficients when tracking velocity;
    // the column layout (twice), the span factory and the line strategy when building lines.
    public final Object layout;
    public final Object data;
    public final Object spanner;
    public final Object strategy;
    /**
     * In velocity mode, the slot of the newest sample, starting at 0 so the first addPoint writes
     * slot 1.
     */
    public int index;

    public VelocityTracker(ColumnLayout columnLayout, int i, int i2, LineSpanner lineSpanner, LayoutStrategy layoutStrategy) {
        this.data = columnLayout;
        this.layout = columnLayout;
        this.strategyType = i;
        this.index = i2;
        this.spanner = lineSpanner;
        this.strategy = layoutStrategy;
    }

    public final void addPoint(long timeMillis, float dataPoint) {
        // Advances before writing, wrapping 19 to 0, so the 21st sample overwrites the oldest. A
        // slot object is created on first use and reused afterwards.
        int iCoerceIn = (this.index + 1) % 20;
        this.index = iCoerceIn;
        DataPointAtTime[] dataPointAtTimeArr = (DataPointAtTime[]) this.layout;
        DataPointAtTime dataPointAtTime = dataPointAtTimeArr[iCoerceIn];
        if (dataPointAtTime == null) {
            dataPointAtTime = new DataPointAtTime();
            dataPointAtTime.time = timeMillis;
            dataPointAtTime.dataPoint = dataPoint;
            dataPointAtTimeArr[iCoerceIn] = dataPointAtTime;
            return;
        }
        dataPointAtTime.time = timeMillis;
        dataPointAtTime.dataPoint = dataPoint;
    }

    public final float computeVelocity(float maximumVelocity) {
        float velocity = 0.0f;
        // Zero, negative and NaN maximums all throw through fail.
        if (!(maximumVelocity > 0.0f)) {
            Closeables.fail("maximumVelocity should be a positive value. You specified=" + maximumVelocity);
            throw null;
        }
        int i2 = this.index;
        DataPointAtTime[] dataPointAtTimeArr = (DataPointAtTime[]) this.layout;
        DataPointAtTime dataPointAtTime = dataPointAtTimeArr[i2];
        if (dataPointAtTime != null) {
            int i3 = 0;
            DataPointAtTime dataPointAtTime2 = dataPointAtTime;
            float[] dataPoints;
            float[] times;
            while (true) {
                DataPointAtTime dataPointAtTime3 = dataPointAtTimeArr[i2];
                dataPoints = (float[]) this.data;
                times = (float[]) this.spanner;
                if (dataPointAtTime3 == null) {
                    break;
                }
                // Keeps a sample only if it is at most 100 ms older than the newest and within 40
                // ms of the sample after it. For example, with the newest at 1000 ms, 980 is kept
                // and then 930 stops the walk on its 50 ms gap. Times are stored as negative
                // offsets from the newest.
                long j = dataPointAtTime.time;
                long j2 = dataPointAtTime3.time;
                float f3 = (float) (j - j2);
                float fAbs = Math.abs(j2 - dataPointAtTime2.time);
                if (f3 <= 100.0f && fAbs <= 40.0f) {
                    dataPoints[i3] = dataPointAtTime3.dataPoint;
                    times[i3] = -f3;
                    // Steps back through the ring, wrapping slot 0 to 19, and stops after 20
                    // samples.
                    if (i2 == 0) {
                        i2 = 20;
                    }
                    i2--;
                    i3++;
                    if (i3 >= 20) {
                        break;
                    }
                    dataPointAtTime2 = dataPointAtTime3;
                } else {
                    break;
                }
            }
            if (i3 >= this.strategyType) {
                int iSelectStrategy = StringBuilders.selectStrategy(1);
                float f2;
                if (iSelectStrategy == 0) {
                    f2 = 0.0f;
                    try {
                        float[] coefficients = (float[]) this.strategy;
                        // Strategy 0 takes coefficients[1] of the fit as the slope; if the fit
                        // throws IllegalArgumentException, the slope stays 0.
                        StringResolverCompose.solve(times, dataPoints, i3, coefficients);
                        f2 = coefficients[1];
                    } catch (IllegalArgumentException unused) {
                    }
                } else {
                    if (iSelectStrategy != 1) {
                        throw new UnknownOrdinalException(0);
                    }
                    // Strategy 1 goes from the oldest kept sample to the newest and adds work from
                    // each slope between neighbours, halving it after the first pair. Pairs with
                    // equal times are skipped. The slope is the signed square root of twice the
                    // work.
                    int i4 = i3 - 1;
                    float f4 = times[i4];
                    int i5 = i4;
                    float work = 0.0f;
                    while (i5 > 0) {
                        int i6 = i5 - 1;
                        float f5 = times[i6];
                        if (f4 != f5) {
                            float f8 = (dataPoints[i5] - dataPoints[i6]) / (f4 - f5);
                            float fSignum4 = f8 - Math.signum(work) * (float) Math.sqrt(Math.abs(work) * 2);
                            work += Math.abs(f8) * fSignum4;
                            if (i5 == i4) {
                                work *= 0.5f;
                            }
                        }
                        i5--;
                        f4 = f5;
                    }
                    f2 = Math.signum(work) * (float) Math.sqrt(Math.abs(work) * 2);
                }
                // The slope is per millisecond, so multiplying by 1000 gives per second.
                velocity = 1000 * f2;
            }
        }
        // Zero and NaN report 0, and anything else is clamped to plus or minus maximumVelocity.
        // With a maximum of 8000, 9500 gives 8000 and -9500 gives -8000.
        if (velocity == 0.0f || Float.isNaN(velocity)) {
            return 0.0f;
        }
        return velocity > 0.0f ? velocity > maximumVelocity ? maximumVelocity : velocity : velocity < (-maximumVelocity) ? -maximumVelocity : velocity;
    }

    public final long measureWidth(int start, int span) {
        int i;
        ColumnLayout columnLayout = (ColumnLayout) this.layout;
        // A single column uses its own width. A wider span runs from the start column's offset to
        // the right edge of its last column. For example, offsets {0,100,220} and widths
        // {90,110,80} with start 0 and span 3 give 220 + 80 - 0 = 300.
        if (span == 1) {
            i = columnLayout.widths[start];
        } else {
            int i2 = (start + span) - 1;
            i = (columnLayout.offsets[i2] + columnLayout.widths[i2]) - columnLayout.offsets[start];
        }
        // Negative widths become 0, and the width is then passed as both of the first two
        // constraint arguments.
        if (i < 0) {
            i = 0;
        }
        if (i >= 0) {
            return DispatcherPool.constraintsOf(i, i, 0, Integer.MAX_VALUE);
        }
        ArraysUtil.fail("width(" + i + ") must be >= 0");
        throw null;
    }
    public final LineResult buildLine(int lineIndex) {
        LineEntry line = ((LayoutStrategy) this.strategy).getLine(lineIndex);
        List segments = line.segments;
        int size = segments.size();
        int startSegment = line.startSegment;
        // Each span gets 0 when the line is empty or its segments end exactly at strategyType, and
        // gets index otherwise.
        int i = (size == 0 || startSegment + size == this.strategyType) ? 0 : this.index;

        LineSpan[] segmentSpans = new LineSpan[size];
        int i2 = 0;
        // i2 is the running start column, and each segment's fixedSize is its column span. For
        // example, spans of 1 and 2 start at columns 0 and 1, and a next segment would start at
        // column 3.
        for (int i3 = 0; i3 < size; i3++) {
            int fixedSize = (int) ((ItemSpan) segments.get(i3)).fixedSize;
            long jMeasureWidth = measureWidth(i2, fixedSize);
            LineSpanner lineSpanner = (LineSpanner) this.spanner;
            segmentSpans[i3] = lineSpanner.createSpan(startSegment + i3, jMeasureWidth, i2, fixedSize, i);
            i2 += fixedSize;
        }
        return new LineResult(lineIndex, segmentSpans, (ColumnLayout) this.data, segments, i);
    }

    public VelocityTracker() {
        int iSelectStrategy = StringBuilders.selectStrategy(1);
        int minimumPoints;
        if (iSelectStrategy != 0) {
            if (iSelectStrategy != 1) {
                throw new UnknownOrdinalException(0);
            }
            minimumPoints = 2;
        } else {
            minimumPoints = 3;
        }
        this.strategyType = minimumPoints;
        this.layout = new DataPointAtTime[20];
        this.data = new float[20];
        this.spanner = new float[20];
        this.strategy = new float[3];
    }
}
