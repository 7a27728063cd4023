package app.media;

import android.content.Context;

import app.fluxoplay.tv.R;

/**
 * A live category card's click: opens the category's channels (then onSelect runs); the search
 * card asks for the text to look for first; a locked category asks for the parental PIN first,
 * and the right PIN unlocks adult content.
 */
public final class CategoryClickAction implements Action {
    public final Category category;
    public final Action onSelect;
    public final boolean locked;
    public final Context context;
    public final AccountViewModel vm;

    public CategoryClickAction(Category category, Action onSelect, boolean locked, Context context, AccountViewModel vm) {
        this.category = category;
        this.onSelect = onSelect;
        this.locked = locked;
        this.context = context;
        this.vm = vm;
    }

    @Override
    public Object invoke() {
        Js open = () -> {
            vm.paging = new ObjectPair(category.id, category.name);
            new LambdaTask(vm, category.id, category.name).invoke();
            return onSelect.invoke();
        };
        if ("__search__".equals(category.id)) {
            new LambdaTask(context, (String) vm.searchQuery$delegate.getValue(), vm).invoke();
        } else if (locked) {
            SearchTextHelper.showPinDialog(context, context.getString(R.string.ui_pin_hint), (kotlin.jvm.functions.Function1) new ComposeLambda2(open, context, vm, 0));
        } else {
            open.invoke();
        }
        return UnitObject.INSTANCE;
    }
}
