/*
 * Keeps the app's chosen locale in a shared volatile field and applies it to contexts and
 * resources. The "app_language" entry in the "tela" preferences, "auto" by default, is mapped by
 * resolveLocale to a Portuguese, Spanish or English locale. initLocale and wrapContext store that
 * locale in currentLocale and as the JVM default, and applyLocale later pushes it onto an
 * activity's resources when they differ. withLocale builds the altered Configuration copy that all
 * three use.
 */
package app.media;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;

import java.util.Locale;

public abstract class LocaleHelper {
    /**
     * Holds the JVM default until initLocale or wrapContext replaces it; volatile so any thread
     * reads the latest value.
     */
    public static volatile Locale currentLocale = Locale.getDefault();
    /**
     * Set only by initLocale, to a context built from the resolved configuration.
     */
    public static volatile Context appContext;

    public static void initLocale(Context ctx) {
        SharedPreferences prefs = ctx.getSharedPreferences("tela", 0);
        String lang = prefs.getString("app_language", "auto");
        // A null preference value is treated the same as "auto".
        currentLocale = resolveLocale(lang != null ? lang : "auto");
        Locale.setDefault(currentLocale);
        Configuration config = ctx.getResources().getConfiguration();
        appContext = ctx.createConfigurationContext(withLocale(config, currentLocale));

        // The update of the application's resources is guarded: any Throwable is passed to jJ.g
        // and the result is discarded, so initLocale still returns normally.
        try {
            Context appCtx = ctx.getApplicationContext();
            Resources res = appCtx.getResources();
            Configuration cfg = res.getConfiguration();
            res.updateConfiguration(withLocale(cfg, currentLocale), res.getDisplayMetrics());
        } catch (Throwable t) { jJ.g(t); }
    }

    public static void applyLocale(Activity activity) {
        gA.U(activity, "activity");
        Resources res = activity.getResources();
        Configuration config = res.getConfiguration();
        // API 24 and later read the locale list through LocaleListApi24.j; older versions read
        // config.locale.
        Locale configLocale = Build.VERSION.SDK_INT >= 24 ? LocaleListApi24.j(config.getLocales()) : config.locale;
        // Resources are updated only when the activity's locale differs from currentLocale, so a
        // matching activity is left untouched.
        if (!gA.M(configLocale, currentLocale)) {
            Configuration newConfig = withLocale(config, currentLocale);
            res.updateConfiguration(newConfig, res.getDisplayMetrics());
        }
    }

    /**
     * Resolves and stores the locale just as initLocale does, but returns the wrapped context and
     * neither sets appContext nor changes the application's resources.
     */
    public static Context wrapContext(Context ctx) {
        SharedPreferences prefs = ctx.getSharedPreferences("tela", 0);
        String lang = prefs.getString("app_language", "auto");
        currentLocale = resolveLocale(lang != null ? lang : "auto");
        Locale.setDefault(currentLocale);
        Configuration config = ctx.getResources().getConfiguration();
        return ctx.createConfigurationContext(withLocale(config, currentLocale));
    }

    public static Locale resolveLocale(String code) {
        Configuration sysConfig = Resources.getSystem().getConfiguration();
        Locale sysLocale;
        if (Build.VERSION.SDK_INT >= 24) {
            Locale primary = LocaleListApi24.j(sysConfig.getLocales());
            sysLocale = primary != null ? primary : Locale.getDefault();
        } else {
            sysLocale = sysConfig.locale != null ? sysConfig.locale : Locale.getDefault();
        }
        // gA.R is called on the chosen system locale before any of the codes are compared.
        gA.R(sysLocale);

        // Unsupported or "auto" codes fall back to the system language
        if (!code.equals("pt")) {
            if (!code.equals("es")) {
                if (!code.equals("en")) {
                    String sysLang = sysLocale.getLanguage();
                    code = gA.M(sysLang, "pt") ? "pt" : gA.M(sysLang, "es") ? "es" : "en";
                }
            }
        }
        if (code.equals("pt")) {
            // A system locale in the same language is kept with its region, so "pt" on pt_PT stays
            // pt_PT, while "pt" on en_GB gives pt_BR.
            return !gA.M(sysLocale.getLanguage(), "pt") ? new Locale("pt", "BR") : sysLocale;
        }
        if (code.equals("es")) {
            // Likewise "es" keeps es_MX on an es_MX system, but becomes es_419 on a system in any
            // other language.
            return !gA.M(sysLocale.getLanguage(), "es") ? new Locale("es", "419") : sysLocale;
        }
        // English falls back to Locale.US unless the system is already English: "en" on en_GB
        // keeps en_GB, while "auto" on de_DE gives en_US.
        if (!gA.M(sysLocale.getLanguage(), "en")) {
            Locale us = Locale.US;
            gA.T(us, "US");
            return us;
        }
        return sysLocale;
    }

    public static Configuration withLocale(Configuration config, Locale locale) {
        // The copy leaves the caller's Configuration unchanged.
        Configuration copy = new Configuration(config);
        if (Build.VERSION.SDK_INT >= 24) {
            LocaleListApi24.x();
            LocaleList list = LocaleListApi24.b(new Locale[]{locale});
            copy.setLocales(list);
        } else {
            copy.locale = locale;
        }
        // The layout direction follows the same locale as the text.
        copy.setLayoutDirection(locale);
        return copy;
    }
}
