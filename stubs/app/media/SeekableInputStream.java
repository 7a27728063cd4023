/* Part of the player engine stand-in (see PlayerWrapper): a renderer and device that cannot run here. */
package app.media;

import java.io.IOException;
import java.io.InputStream;

/** An input stream that can go back to any position it has passed. */
public final class SeekableInputStream {
    public final InputStream input;

    public SeekableInputStream(InputStream input) {
        this.input = input;
        input.mark(Integer.MAX_VALUE);
    }

    public void seek(long position) throws IOException {
        input.reset();
        input.mark(Integer.MAX_VALUE);
        input.skip(position);
    }

    public int read(byte[] buffer, int offset, int size) throws IOException {
        return input.read(buffer, offset, size);
    }
}
