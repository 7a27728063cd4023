/*
 * Query contract for laid-out lines: line count, the line for an offset, a line's top, and
 * bounding boxes for a long value.
 */
package app.media;

import java.util.List;

public interface LineMetrics {
    List getBoundingBoxes(long j);

    int getLineCount();

    int getLineForOffset(long j);

    long getLineTop(int i);
}
