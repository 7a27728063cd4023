/*
 * Reads and skips bits, high bit first, through one shared bit position.
 */
package app.media;

/** Player engine stand-in: reads a byte array bit by bit, most significant bit first. */
public final class BitReader {
    private final byte[] data;
    private final int limit;
    private int bitPosition;

    public BitReader(byte[] data, int length) {
        this.data = data;
        this.limit = length;
    }

    public int bitsLeft() {
        return limit * 8 - bitPosition;
    }

    public boolean readBit() {
        return readBits(1) == 1;
    }

    public int readBits(int count) {
        int value = 0;
        for (int i = 0; i < count; i++, bitPosition++) {
            value = (value << 1) | ((data[bitPosition >> 3] >> (7 - (bitPosition & 7))) & 1);
        }
        return value;
    }

    public void skipBit() {
        skipBits(1);
    }

    public void skipBits(int count) {
        bitPosition += count;
    }
}
