package app.media;

import kotlin.jvm.functions.Function1;

/**
 * A recent search chosen: it becomes the query again and moves to the front of the list.
 */
public final class RecentSearchSelection implements Function1<Object, Object> {
    public final AccountViewModel vm;
    public final MutableState recent;
    public final int kind;

    public RecentSearchSelection(AccountViewModel vm, MutableState recent, int kind) {
        this.vm = vm;
        this.recent = recent;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object term) {
        String text = (String) term;
        vm.username$delegate.setValue(text);
        AppSettings.INSTANCE.saveRecentSearch(text);
        recent.setValue(AppSettings.loadRecentSearches());
        return UnitObject.INSTANCE;
    }
}
