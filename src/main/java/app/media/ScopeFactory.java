package app.media;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Coroutine scope helpers, and the packed colour constructors (a colour is a long: 8-bit ARGB in
 * the high half for sRGB, half-float channels with the colour space id in the low 6 bits
 * otherwise).
 */
public final class ScopeFactory {
    private ScopeFactory() {
    }

    /** A scope over the context; a context without a job gets a new one. */
    public static ScopeHandle create(CoroutineContext context) {
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(context);
        return scope::getCoroutineContext;
    }

    /** Launches the block in the scope; mask bit 1 means the context was left out. */
    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        return BuildersKt.launch(scope, (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context, CoroutineStart.DEFAULT, block);
    }

    /** Asks a node to be drawn again; the Compose stand-in draws nothing, so nothing is pending. */
    public static void close(Object node) {
    }

    public static long colorFromLong(long argb) {
        return argb << 32;
    }

    public static long colorFromInt(int argb) {
        return ((long) argb) << 32;
    }

    public static long colorFromComponents(float red, float green, float blue, float alpha, ColorSpaceInfo colorSpace) {
        if (colorSpace.id == 0) {
            long argb = ((long) (alpha * 255f + 0.5f) << 24) | ((long) (red * 255f + 0.5f) << 16)
                    | ((long) (green * 255f + 0.5f) << 8) | (long) (blue * 255f + 0.5f);
            return argb << 32;
        }
        return ((long) toHalf(red) << 48) | ((long) toHalf(green) << 32) | ((long) toHalf(blue) << 16)
                | ((long) (Math.max(0f, Math.min(alpha, 1f)) * 1023f + 0.5f) << 6) | (colorSpace.id & 63);
    }

    /** The IEEE half-float bits of the value, rounded toward zero. */
    static int toHalf(float value) {
        int bits = Float.floatToRawIntBits(value);
        int sign = (bits >>> 16) & 0x8000;
        int exponent = ((bits >>> 23) & 0xff) - 112;
        int mantissa = bits & 0x7fffff;
        if (exponent >= 31) {
            return sign | 0x7c00 | (((bits >>> 23) & 0xff) == 0xff && mantissa != 0 ? 0x200 : 0);
        }
        if (exponent <= 0) {
            return exponent < -10 ? sign : sign | ((mantissa | 0x800000) >> (14 - exponent));
        }
        return sign | (exponent << 10) | (mantissa >> 13);
    }
}
