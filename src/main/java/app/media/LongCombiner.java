/*
 * A single-method interface that reduces two long values to one long.
 */
package app.media;

public interface LongCombiner {
    long combine(long first, long second);
}
