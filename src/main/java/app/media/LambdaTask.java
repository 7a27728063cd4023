/*
 * Runs one deferred UI action chosen by mode, casting its three object fields to whatever that
 * mode expects. Modes 0, 1 and 4 post a loading, error or success content state to an
 * AccountViewModel. Mode 2 hides a category key, persists the set and shows a toast. Mode 3 opens
 * a search dialog. Mode 5 passes the view model's channels and paging to a four-argument callback.
 * Mode 6 records a dismissed update, and any other mode tries to open the unknown-sources
 * settings.
 */
package app.media;

import android.content.Context;
import android.content.SharedPreferences;

import app.fluxoplay.tv.R;

import java.util.Iterator;
import java.util.List;

public final class LambdaTask implements Action {
    public final int mode;
    public final Object payload;
    public final Object text;
    public final Object callback;

    /**
     * The mode must match the argument types, because invoke casts obj as the callback, obj2 as
     * the payload and obj3 as the text, and a mismatch throws ClassCastException.
     */
    public LambdaTask(Object obj, int i, Object obj2, Object obj3) {
        this.mode = i;
        this.callback = obj;
        this.payload = obj2;
        this.text = obj3;
    }

    /**
     * For mode 4, the first string becomes the success state's first value and the second string,
     * which may be null, becomes its second.
     */
    public LambdaTask(AccountViewModel accountViewModel, String str, String str2) {
        this.mode = 4;
        this.callback = accountViewModel;
        this.text = str;
        this.payload = str2;
    }

    public LambdaTask(Context context, String str, Category category) {
        this.mode = 2;
        this.text = str;
        this.callback = category;
        this.payload = context;
    }

    public LambdaTask(Context context, String str, AccountViewModel accountViewModel) {
        this.mode = 3;
        this.payload = context;
        this.text = str;
        this.callback = accountViewModel;
    }

    @Override
    public final Object invoke() {
        UnitObject unitObject = UnitObject.INSTANCE;
        Object obj = this.text;
        Object obj2 = this.payload;
        Object obj3 = this.callback;
        switch (mode) {
            case 0:
                ((AccountViewModel) obj3).addFocusMessage(new ContentStateLoading((Session2) obj2), (String) obj);
                return unitObject;
            case 1:
                ((AccountViewModel) obj3).addFocusMessage(new ContentStateError((Tracker) obj2), (String) obj);
                return unitObject;
            case 2:
                AppSettings appSettings = AppSettings.INSTANCE;
                String str = (String) obj;
                // The key joins the text and the category id, so text "guide" with id 7 gives
                // "guide:7".
                String key = str + ":" + ((Category) obj3).id;
                RuntimeChecks.checkParameter(key, "key");
                HiddenKeySet hiddenKeySet = AppSettings.guideSnapshots;
                if (!hiddenKeySet.contains(key)) {
                    hiddenKeySet.add(key);
                }
                // The set is written to preferences only when epgKey is non-empty; otherwise the
                // key stays in memory only. A null prefs here throws through throwUninitialized.
                if (AppSettings.epgKey.length() > 0) {
                    SharedPreferences sharedPreferences = AppSettings.prefs;
                    if (sharedPreferences == null) {
                        RuntimeChecks.throwUninitialized("prefs");
                        throw null;
                    }
                    sharedPreferences.edit().putStringSet(AppSettings.epgKey, kotlin.collections.CollectionsKt.toSet(hiddenKeySet)).apply();
                }
                Context context = (Context) obj2;
                String string = context.getString(R.string.data_hide_done);
                RuntimeChecks.checkExpression(string, "getString(...)");
                SearchTextHelper.showToast(context, string);
                return unitObject;
            case 3:
                Context context2 = (Context) obj2;
                String string2 = context2.getString(R.string.ui_live_search_hint);
                RuntimeChecks.checkExpression(string2, "getString(...)");
                SearchTextHelper.showSearchDialog(context2, (String) obj, string2, new ClickListener((AccountViewModel) obj3, 4));
                return unitObject;
            case 4:
                String str2 = (String) obj2;
                // A null second value becomes an empty string.
                if (str2 == null) {
                    str2 = "";
                }
                ((AccountViewModel) obj3).addFocusMessage(new ContentStateSuccess((String) obj, str2), "live-guide");
                return unitObject;
            case 5:
                AccountViewModel accountViewModel = (AccountViewModel) obj3;
                List items = accountViewModel.items;
                Channel channel = (Channel) obj;
                Iterator it = items.iterator();
                int i = 0;
                // Linear search for the first item whose id equals the channel's id, giving -1
                // when none matches. For ids a, b, c, channel b gives 1, and channel d gives -1,
                // which is clamped to 0.
                while (true) {
                    if (!it.hasNext()) {
                        i = -1;
                        break;
                    } else if (RuntimeChecks.isEqual(((Channel) it.next()).id, channel.id)) {
                        break;
                    } else {
                        i++;
                    }
                }
                int max = i >= 0 ? i : 0;
                // An empty list is replaced by a one-element list holding the channel, so index 0
                // is still valid.
                List list = items.isEmpty() ? RuntimeChecks.listOf(channel) : items;
                ObjectPair objectPair = accountViewModel.paging;
                ((FourArgFunction) obj2).invokeWith(list, Integer.valueOf(max), objectPair.first, objectPair.second);
                return unitObject;
            case 6:
                AppContainer appContainer = UpdateChecker.client;
                Context context3 = (Context) obj3;
                RuntimeChecks.checkParameter(context3, "context");
                Release release = (Release) obj2;
                RuntimeChecks.checkParameter(release, "rel");
                // The release's versionCode is stored under dismissed_code in the tela_update
                // preferences before the state is cleared.
                context3.getSharedPreferences("tela_update", 0).edit().putInt("dismissed_code", release.versionCode).apply();
                ((MutableState) obj).setValue(null);
                return unitObject;
            default:
                AppContainer appContainer2 = UpdateChecker.client;
                boolean openUnknownSourcesSettings = UpdateChecker.openUnknownSourcesSettings((Context) obj3);
                NeedPermissionState storageInfo = (NeedPermissionState) obj2;
                ((MutableState) obj).setValue(openUnknownSourcesSettings ? new AfterPermission(storageInfo.file) : new MemoryStore(storageInfo.file));
                return unitObject;
        }
    }
}
