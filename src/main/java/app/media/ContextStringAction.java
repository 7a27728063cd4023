package app.media;

import android.app.Activity;
import android.content.Context;

/**
 * The language chips' callback (kind 2): a code other than the current one is saved as
 * "app_language" and applied, and the activity is recreated to show it.
 */
public final class ContextStringAction implements SingleArgFunction {
    public final String current;
    public final int kind;
    public final Context context;

    public ContextStringAction(String current, int kind, Context context) {
        this.current = current;
        this.kind = kind;
        this.context = context;
    }

    @Override
    public Object invoke(Object arg) {
        String code = (String) arg;
        if (!code.equals(current)) {
            context.getSharedPreferences("tela", 0).edit().putString("app_language", code).apply();
            LocaleHelper.initLocale(context);
            if (context instanceof Activity) {
                ((Activity) context).recreate();
            }
        }
        return UnitObject.INSTANCE;
    }
}
