/*
 * Extends AbstractBuffer with error and loading flags, two counters, and two Buffer2 fields built
 * from EmptyArray.EMPTY and from 4.
 */
package app.media;

public final class StreamState extends AbstractBuffer {
    public boolean hasError;
    public boolean isLoading;
    public int count;
    public int retryCount;
    public final Buffer2 pending = new Buffer2(EmptyArray.EMPTY);
    public final Buffer2 history = new Buffer2(4);

    public StreamState(Reader reader) {
        super(reader);
    }
}
