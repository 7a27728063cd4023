package app.media;

/** A live category card's focus: an unlocked category becomes the current one (its id and name). */
public final class CategoryToggleAction implements Action {
    public final Category category;
    public final boolean locked;
    public final AccountViewModel vm;

    public CategoryToggleAction(Category category, boolean locked, AccountViewModel vm) {
        this.category = category;
        this.locked = locked;
        this.vm = vm;
    }

    @Override
    public Object invoke() {
        if (!locked) {
            vm.paging = new ObjectPair(category.id, category.name);
        }
        return UnitObject.INSTANCE;
    }
}
