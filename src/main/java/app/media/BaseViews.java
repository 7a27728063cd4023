package app.media;

import android.content.Context;

import app.fluxoplay.tv.R;

/**
 * The search field's action: asks for the search text in a dialog; what is typed becomes the
 * query and goes first in the recent searches.
 */
public final class BaseViews implements Action {
    public final Context context;
    public final String query;
    public final AccountViewModel vm;
    public final MutableState recent;

    public BaseViews(Context context, String query, AccountViewModel vm, MutableState recent) {
        this.context = context;
        this.query = query;
        this.vm = vm;
        this.recent = recent;
    }

    @Override
    public Object invoke() {
        SearchTextHelper.INSTANCE.showSearchDialog(context, query, context.getString(R.string.ui_search), text -> {
            vm.username$delegate.setValue(text);
            AppSettings.INSTANCE.saveRecentSearch(text);
            recent.setValue(AppSettings.loadRecentSearches());
            return kotlin.Unit.INSTANCE;
        });
        return UnitObject.INSTANCE;
    }
}
