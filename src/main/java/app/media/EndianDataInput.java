/*
 * Reads primitives from a wrapped stream through DataInput, counting every byte consumed in
 * position. Multi-byte integers and floats follow byteOrder, which starts big-endian and can be
 * changed between reads. readChar, readBoolean and readUTF go straight to the inner
 * DataInputStream. mark, reset and skipBytes throw, and skipFully is the way to move ahead. length
 * is known only when built from a byte array or from another EndianDataInput, and is -1 otherwise.
 */
package app.media;

import java.io.ByteArrayInputStream;
import java.io.DataInput;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteOrder;

public class EndianDataInput extends InputStream implements DataInput {
    public final DataInputStream dataStream;
    public ByteOrder byteOrder;
    public int position;
    public byte[] buffer;
    public int length;

    public EndianDataInput(byte[] bytes) {
        this(new ByteArrayInputStream(bytes), 0);
        this.length = bytes.length;
    }

    public EndianDataInput(InputStream in, int totalLength) {
        ByteOrder order = ByteOrder.BIG_ENDIAN;
        this.dataStream = new DataInputStream(in);
        this.dataStream.mark(0);
        this.position = 0;
        this.byteOrder = order;
        // Inherits the length of a wrapped EndianDataInput, else -1; the byte-array constructor
        // then overwrites it with bytes.length.
        this.length = in instanceof EndianDataInput ? ((EndianDataInput)in).length : -1;
    }

    public EndianDataInput(InputStream in) {
        this(in, 0);
    }

    @Override
    public final void readFully(byte[] dst) throws IOException {
        // position advances by the full request before reading, so it still counts those bytes if
        // readFully throws EOFException.
        this.position += dst.length;
        this.dataStream.readFully(dst);
    }

    @Override
    public final void readFully(byte[] dst, int offset, int length) throws IOException {
        this.position += length;
        this.dataStream.readFully(dst, offset, length);
    }

    @Override
    public final String readLine() {
        return null;
    }

    @Override
    public final int read(byte[] b, int off, int len) throws IOException {
        int n = this.dataStream.read(b, off, len);
        this.position += n;
        return n;
    }

    @Override
    public final void mark(int readlimit) {
        throw new UnsupportedOperationException("Mark is currently unsupported");
    }

    @Override
    public final int skipBytes(int n) {
        throw new UnsupportedOperationException("skipBytes is currently unsupported");
    }

    @Override
    public final void reset() {
        throw new UnsupportedOperationException("Reset is currently unsupported");
    }

    @Override
    public final int read() throws IOException {
        this.position++;
        return this.dataStream.read();
    }

    @Override
    public final boolean readBoolean() throws IOException {
        this.position++;
        return this.dataStream.readBoolean();
    }

    @Override
    public final byte readByte() throws IOException {
        this.position++;
        int ch = this.dataStream.read();
        // read() returns -1 at end of stream, which becomes an EOFException instead of a byte
        // value.
        if (ch < 0) {
            throw new EOFException();
        }
        return (byte) ch;
    }

    @Override
    public final int readUnsignedByte() throws IOException {
        this.position++;
        return this.dataStream.readUnsignedByte();
    }

    @Override
    public final short readShort() throws IOException {
        this.position += 2;
        InputStream stream = this.dataStream;
        int ch1 = stream.read();
        int ch2 = stream.read();
        // Valid bytes are 0..255, so the OR of the two is negative exactly when either read
        // returned -1.
        if ((ch1 | ch2) < 0) {
            throw new EOFException();
        }
        ByteOrder order = this.byteOrder;
        // Example bytes 0x01 0x02 give 0x0201 = 513 little-endian and 0x0102 = 258 big-endian. The
        // short cast makes 0xFF 0xFF come out as -1.
        if (order == ByteOrder.LITTLE_ENDIAN) {
            return (short) ((ch2 << 8) + ch1);
        }
        // A byteOrder that matches neither constant, such as null, falls through to the
        // IOException below; the two bytes are already consumed.
        if (order == ByteOrder.BIG_ENDIAN) {
            return (short) ((ch1 << 8) + ch2);
        }
        throw new IOException("Invalid byte order: " + this.byteOrder);
    }

    @Override
    public final int readUnsignedShort() throws IOException {
        this.position += 2;
        InputStream stream = this.dataStream;
        int ch1 = stream.read();
        int ch2 = stream.read();
        if ((ch1 | ch2) < 0) {
            throw new EOFException();
        }
        ByteOrder order = this.byteOrder;
        if (order == ByteOrder.LITTLE_ENDIAN) {
            // Unlike readShort there is no cast, so 0xFF 0xFF gives 65535.
            return (ch2 << 8) + ch1;
        }
        if (order == ByteOrder.BIG_ENDIAN) {
            return (ch1 << 8) + ch2;
        }
        throw new IOException("Invalid byte order: " + this.byteOrder);
    }

    @Override
    public final char readChar() throws IOException {
        this.position += 2;
        // Always big-endian through DataInputStream, whatever byteOrder says.
        return this.dataStream.readChar();
    }

    @Override
    public final int readInt() throws IOException {
        this.position += 4;
        InputStream stream = this.dataStream;
        int ch1 = stream.read();
        int ch2 = stream.read();
        int ch3 = stream.read();
        int ch4 = stream.read();
        if ((ch1 | ch2 | ch3 | ch4) < 0) {
            throw new EOFException();
        }
        ByteOrder order = this.byteOrder;
        // Example bytes 0x78 0x56 0x34 0x12 give 0x12345678 in little-endian order.
        if (order == ByteOrder.LITTLE_ENDIAN) {
            return (ch4 << 24) + (ch3 << 16) + (ch2 << 8) + ch1;
        }
        if (order == ByteOrder.BIG_ENDIAN) {
            return (ch1 << 24) + (ch2 << 16) + (ch3 << 8) + ch4;
        }
        throw new IOException("Invalid byte order: " + this.byteOrder);
    }

    @Override
    public final long readLong() throws IOException {
        this.position += 8;
        InputStream stream = this.dataStream;
        int ch1 = stream.read();
        int ch2 = stream.read();
        int ch3 = stream.read();
        int ch4 = stream.read();
        int ch5 = stream.read();
        int ch6 = stream.read();
        int ch7 = stream.read();
        int ch8 = stream.read();
        if ((ch1 | ch2 | ch3 | ch4 | ch5 | ch6 | ch7 | ch8) < 0) {
            throw new EOFException();
        }
        ByteOrder order = this.byteOrder;
        if (order == ByteOrder.LITTLE_ENDIAN) {
            // Each byte is widened to long before shifting, because an int shift by 32 or more
            // only uses the low five bits of the distance and would wrap.
            return ((long) ch8 << 56) + ((long) ch7 << 48) + ((long) ch6 << 40) + ((long) ch5 << 32) + ((long) ch4 << 24) + ((long) ch3 << 16) + ((long) ch2 << 8) + ((long) ch1);
        }
        if (order == ByteOrder.BIG_ENDIAN) {
            return ((long) ch1 << 56) + ((long) ch2 << 48) + ((long) ch3 << 40) + ((long) ch4 << 32) + ((long) ch5 << 24) + ((long) ch6 << 16) + ((long) ch7 << 8) + ((long) ch8);
        }
        throw new IOException("Invalid byte order: " + this.byteOrder);
    }

    @Override
    public final float readFloat() throws IOException {
        // Going through readInt applies byteOrder and updates position by 4.
        return Float.intBitsToFloat(this.readInt());
    }

    @Override
    public final double readDouble() throws IOException {
        // Going through readLong applies byteOrder and updates position by 8.
        return Double.longBitsToDouble(this.readLong());
    }

    @Override
    public final String readUTF() throws IOException {
        this.position += 2;
        return this.dataStream.readUTF();
    }

    @Override
    public final int available() throws IOException {
        return this.dataStream.available();
    }

    /**
     * Loops until bytesToSkip bytes are consumed, and adds them to position only at the end, so an
     * EOFException leaves position unchanged.
     */
    public final void skipFully(int bytesToSkip) throws IOException {
        int totalSkipped = 0;
        while (totalSkipped < bytesToSkip) {
            int skippingBytes = bytesToSkip - totalSkipped;
            int skipped = (int) this.dataStream.skip(skippingBytes);
            if (skipped <= 0) {
                // skip() made no progress, so consume the bytes by reading them.
                if (this.buffer == null) {
                    // The buffer is allocated lazily, on the first skip that makes no progress,
                    // and reused afterwards.
                    this.buffer = new byte[8192];
                }
                // Reads at most 8192 bytes per pass. Example: skipping 10000 when skip returns 0
                // reads 8192, then 1808.
                skipped = this.dataStream.read(this.buffer, 0, Math.min(8192, skippingBytes));
                if (skipped == -1) {
                    throw new EOFException(TextUtil.concat("Reached EOF while skipping ", bytesToSkip, " bytes."));
                }
            }
            totalSkipped += skipped;
        }
        this.position += totalSkipped;
    }
}
