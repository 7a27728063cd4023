/*
 * PlaybackUtils subclass whose prepare and release both do nothing.
 */
package app.media;

public final class ContentStub extends PlaybackUtils {
    @Override
    public void prepare() {
    }

    @Override
    public void release() {
    }
}
