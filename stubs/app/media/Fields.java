/* Part of the player engine stand-in (see PlayerWrapper): a renderer and device that cannot run here. */
package app.media;

public final class Fields {
    public static final int sdkInt = PlatformUtil.sdkInt;

    private Fields() {}

    public static String field(int field) {
        return MediaUtil.keyOf(field);
    }

    public static void fieldKeys(int... fields) {
        for (int field : fields) {
            field(field);
        }
    }
}
