package app.media;

import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.List;

/**
 * androidx.core stand-in: TypefaceCompat's implementation for SDK 24 and 25 (see IH). It needs the
 * platform font family's private addFontWeightStyle; c is null where the platform lacks it.
 */
public final class ua0 extends IH {
    public static final Method c = lookUp();

    private static Method lookUp() {
        try {
            return Class.forName("android.graphics.FontFamily").getMethod("addFontWeightStyle", ByteBuffer.class, int.class, List.class, int.class, boolean.class);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
