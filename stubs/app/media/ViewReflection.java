package app.media;

import java.lang.reflect.Field;

/** androidx ViewCompat stand-in: the View field that older platforms keep attach info in (null when absent). */
public final class ViewReflection {
    public static final Field FIELD = find();

    private ViewReflection() {
    }

    private static Field find() {
        try {
            Field field = android.view.View.class.getDeclaredField("mAttachInfo");
            field.setAccessible(true);
            return field;
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }
}
