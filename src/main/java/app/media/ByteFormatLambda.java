package app.media;

import kotlin.jvm.functions.Function1;

/** Formats one byte as two lowercase hex digits. */
public final class ByteFormatLambda implements Function1<Byte, CharSequence> {
    public final int kind;

    public ByteFormatLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final CharSequence invoke(Byte b) {
        return String.format("%02x", b);
    }
}
