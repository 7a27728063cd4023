/*
 * Reads the Android API level by reflection once, when the class loads, and publishes it as
 * SDK_INT, or null if the read fails.
 */
package app.media;

public abstract class AndroidSdk {
    public static final Integer SDK_INT;

    static {
        Integer num;
        try {
            Object obj = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
            if (obj instanceof Integer) {
                num = (Integer) obj;
            } else {
                num = null;
            }
        } catch (Throwable unused) {
            num = null;
        }
        // A value of zero or below is treated like a failed read, so callers see null rather than
        // zero.
        SDK_INT = (num == null || num.intValue() <= 0) ? null : num;
    }
}
