package app.media;

import android.graphics.drawable.Drawable;
import kotlin.coroutines.CoroutineContext;

/** Modifier materializing, context joining, drawable direction and app strings. */
public final class fA {
    private fA() {
    }

    /** The modifier with its composed parts resolved for this composition. */
    public static KJ O(Marker5 composer, UiModifier modifier) {
        return ModifierMaterializer.materialize(composer, modifier);
    }

    public static CoroutineContext S(CoroutineContext a, CoroutineContext b) {
        return a.plus(b);
    }

    public static boolean Z(Drawable drawable, int layoutDirection) {
        return drawable.setLayoutDirection(layoutDirection);
    }

    public static String g0(int id, Object... args) {
        return AppUtils.getString(id, args);
    }
}
