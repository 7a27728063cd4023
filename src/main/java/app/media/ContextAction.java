package app.media;

import android.content.Context;

import app.fluxoplay.tv.R;

/**
 * Actions on a context, by kind: 0 turns parental control off once the PIN is given right; 1
 * shows every hidden category again; 2 forgets the remembered audio and subtitle languages; 3
 * opens the system's unknown-sources screen for installing an update or, given a category,
 * offers to hide it.
 */
public final class ContextAction implements Action {
    public final Context context;
    public final int kind;
    public final Object subject;

    public ContextAction(Context context, int kind) {
        this(context, kind, null);
    }

    public ContextAction(Context context, int kind, Object subject) {
        this.context = context;
        this.kind = kind;
        this.subject = subject;
    }

    @Override
    public Object invoke() {
        if (kind == 0) {
            SearchTextHelper.showPinDialog(context, context.getString(R.string.set_parental_disable), (Ls) pin -> {
                if (AppSettings.checkAccessCode((String) pin)) {
                    AppSettings.hasAccess.setValue(false);
                    AppSettings.prefs.edit().putBoolean("parental_on", false).apply();
                } else {
                    SearchTextHelper.showToast(context, context.getString(R.string.data_pin_wrong));
                }
                return UnitObject.INSTANCE;
            });
        } else if (kind == 1) {
            AppSettings.guideSnapshots.clear();
            if (AppSettings.epgKey.length() > 0) {
                AppSettings.prefs.edit().remove(AppSettings.epgKey).apply();
            }
        } else if (kind == 2) {
            AppSettings.audioTrack.setValue(null);
            AppSettings.textTrack.setValue(null);
            AppSettings.prefs.edit().remove("pref_audio").remove("pref_text").apply();
        } else if (subject != null) {
            CategoryFilter.showHideDialog(context, "live", (Category) subject);
        } else {
            UpdateChecker.openUnknownSourcesSettings(context);
        }
        return UnitObject.INSTANCE;
    }
}
