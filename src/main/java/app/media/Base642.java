/*
 * Encodes byte arrays as Base64 text with either of two 64-entry alphabets built once at class
 * load: the standard one ending in + and /, or the URL-safe one ending in - and _. The caller
 * passes the alphabet to encode, and each 6-bit group picks the byte at that index.
 */
package app.media;

import app.media.gA;

import kotlin.text.Charsets;

import okio.ByteString;

public abstract class Base642 {
    public static final byte[] standardAlphabet;
    public static final byte[] urlSafeAlphabet;

    static {
        EmptyHolder2 instance = EmptyHolder2.INSTANCE;
        standardAlphabet = ByteString.encodeUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/").toByteArray();
        urlSafeAlphabet = ByteString.encodeUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_").toByteArray();
    }

    // Encodes with the given 64-character alphabet, padding with '='.
    public static final String encode(byte[] bArr, byte[] bArr2) {
        gA.U(bArr, "<this>");
        gA.U(bArr2, "map");
        // Output rounds up to whole 4-character blocks: 4 input bytes give ((4+2)/3)*4 = 8
        // characters, and empty input gives an empty string.
        byte[] bArr3 = new byte[((bArr.length + 2) / 3) * 4];
        // Only complete 3-byte groups go through the loop, so 7 bytes give 6 here and leave 1 for
        // the tail.
        int length = bArr.length - (bArr.length % 3);
        int i = 0;
        int i2 = 0;
        while (i2 < length) {
            int i3 = i2 + 1;
            byte b = bArr[i2];
            i2 += 2;
            byte b2 = bArr[i3];
            int i4 = i2 + 1;
            byte b3 = bArr[i2];
            // The & 255 undoes sign extension, so bytes above 127 shift as unsigned values.
            bArr3[i] = bArr2[(b & 255) >> 2];
            bArr3[i + 1] = bArr2[((b & 3) << 4) | ((b2 & 255) >> 4)];
            int i5 = i + 3;
            bArr3[i + 2] = bArr2[((b2 & 15) << 2) | ((b3 & 255) >> 6)];
            i += 4;
            bArr3[i5] = bArr2[b3 & 63];
            i2 = i4;
        }
        int length2 = bArr.length - length;
        // 61 is '='. One leftover byte gives two data characters and two pads, and two leftover
        // bytes give three characters and one pad.
        if (length2 == 1) {
            int i6 = i + 1;
            byte b4 = bArr[i2];
            bArr3[i] = bArr2[(b4 & 255) >> 2];
            bArr3[i6] = bArr2[(b4 & 3) << 4];
            bArr3[i6 + 1] = 61;
            bArr3[i6 + 2] = 61;
        } else if (length2 == 2) {
            int i7 = i + 1;
            byte b5 = bArr[i2];
            int i8 = i2 + 1;
            byte b6 = bArr[i8];
            bArr3[i] = bArr2[(b5 & 255) >> 2];
            bArr3[i7] = bArr2[((b5 & 3) << 4) | ((b6 & 255) >> 4)];
            bArr3[i7 + 1] = bArr2[(b6 & 15) << 2];
            bArr3[i7 + 2] = 61;
        }
        return new String(bArr3, Charsets.UTF_8);
    }
}
