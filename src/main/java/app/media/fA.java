package app.media;

import android.graphics.drawable.Drawable;
import android.view.KeyEvent;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.CoroutineContext;

/** Modifier materializing, context joining, drawable direction, app strings and detail-screen parts. */
public final class fA {
    /** The app's DNS resolver, once the HTTP client that uses it is built. */
    public static volatile MultiProviderDns z;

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

    /** The header artwork of a detail screen, of the given height. */
    public static void e(String imageUrl, String title, float height, Marker5 composer, int changed) {
        RemoteImage.show(imageUrl, title, androidx.compose.foundation.layout.a.h(ModifierCompanion.INSTANCE, height), null, composer, 0);
    }

    /** The facts line of a detail screen: its parts joined by dots. */
    public static void h(List<String> parts, Marker5 composer, int changed) {
        TextComposable.Text(String.join(" \u2022 ", parts), null, Palette.secondaryText, TextUnitFactory.sp(15), null, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 0, 122874);
    }

    /** Dialog(onDismissRequest, properties, content): the content over the screen; BACK dismisses it. */
    public static void f(Object onDismiss, Object properties, Object content, Marker5 composer, int changed) {
        Function1<Object, Boolean> back = event -> {
            KeyEvent key = (KeyEvent) event;
            if (key.getKeyCode() != KeyEvent.KEYCODE_BACK) {
                return false;
            }
            if (key.getAction() == KeyEvent.ACTION_UP) {
                ContentLambda.call0(onDismiss);
            }
            return true;
        };
        AppUtils.node(composer, ModifierCompanion.INSTANCE.then(new ModifierElement(ModifierElement.KEY, back)),
                () -> ContentLambda.callN(content, composer, 0));
    }
}
