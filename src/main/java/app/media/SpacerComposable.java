package app.media;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;

/** The Spacer composable, edge-to-edge windows and the system-bar insets of a screen's content. */
public final class SpacerComposable {
    private SpacerComposable() {
    }

    /** An empty node that only takes the room its modifier gives it. */
    public static void Spacer(Marker5 composer, UiModifier modifier) {
        Spacers.Spacer(composer, modifier);
    }

    public static void spacer(Marker5 composer, UiModifier modifier) {
        Spacer(composer, modifier);
    }

    /** Lets the content draw behind transparent system bars. */
    public static void enableEdgeToEdge(Activity activity) {
        Window window = activity.getWindow();
        if (Build.VERSION.SDK_INT >= 30) {
            window.setDecorFitsSystemWindows(false);
        } else {
            View decor = window.getDecorView();
            decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
        }
        window.setStatusBarColor(Color.TRANSPARENT);
        window.setNavigationBarColor(Color.TRANSPARENT);
    }

    /** Edge to edge, with the system bars' insets kept clear as padding of the content view. */
    public static void applyInsets(Activity activity) {
        enableEdgeToEdge(activity);
        View content = activity.findViewById(android.R.id.content);
        int left = content.getPaddingLeft();
        int top = content.getPaddingTop();
        int right = content.getPaddingRight();
        int bottom = content.getPaddingBottom();
        content.setOnApplyWindowInsetsListener((view, insets) -> {
            if (Build.VERSION.SDK_INT >= 30) {
                android.graphics.Insets bars = insets.getInsets(WindowInsets.Type.systemBars());
                view.setPadding(left + bars.left, top + bars.top, right + bars.right, bottom + bars.bottom);
            } else {
                view.setPadding(left + insets.getSystemWindowInsetLeft(), top + insets.getSystemWindowInsetTop(),
                        right + insets.getSystemWindowInsetRight(), bottom + insets.getSystemWindowInsetBottom());
            }
            return insets;
        });
        content.requestApplyInsets();
    }
}
