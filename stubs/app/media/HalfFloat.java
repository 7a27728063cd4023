package app.media;

/** IEEE half floats as the packed colours hold them. */
public final class HalfFloat {
    /** 0.5f: a denormal half m is intBitsToFloat(0x3f000000 + m) less this. */
    public static final float DENORMAL_OFFSET = 0.5f;

    private HalfFloat() {
    }

    public static float toFloat(int half) {
        int sign = half & 0x8000;
        int exponent = (half >>> 10) & 31;
        int mantissa = half & 1023;
        float value;
        if (exponent == 0) {
            value = mantissa == 0 ? 0f : Float.intBitsToFloat(mantissa + 0x3f000000) - DENORMAL_OFFSET;
        } else if (exponent == 31) {
            value = mantissa == 0 ? Float.POSITIVE_INFINITY : Float.NaN;
        } else {
            value = Float.intBitsToFloat((exponent + 112) << 23 | mantissa << 13);
        }
        return sign == 0 ? value : -value;
    }

    public static int toHalf(float value) {
        int bits = Float.floatToRawIntBits(value);
        int sign = (bits >>> 16) & 0x8000;
        int exponent = ((bits >>> 23) & 0xff) - 112;
        int mantissa = bits & 0x7fffff;
        // NaN lands here too and becomes infinity, while IEEE conversion keeps NaN.
        if (exponent >= 31) {
            return sign | 0x7c00;
        }
        if (exponent <= 0) {
            return exponent < -10 ? sign : sign | ((mantissa | 0x800000) >> (14 - exponent));
        }
        // Low mantissa bits are cut off here, while IEEE conversion rounds to nearest even.
        return sign | (exponent << 10) | (mantissa >> 13);
    }
}
