/*
 * Stores one HeroSection call's view model, category, focus key and changed word so invoke can
 * compose the section again.
 */
package app.media;

/**
 * Restart block of HomeContent2.HeroSection.
 */
public final class HeroSectionUpdate implements BinaryOperation {
    public final AccountViewModel vm;
    public final Category category;
    public final long focusKey;
    public final int changed;
    public final int kind;

    public HeroSectionUpdate(AccountViewModel vm, Category category, long focusKey, int changed, int kind) {
        this.vm = vm;
        this.category = category;
        this.focusKey = focusKey;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // kind is not passed on and the second argument is ignored; changed gets its lowest bit
        // set.
        HomeContent2.HeroSection(vm, category, focusKey, (jf) composer, changed | 1);
        return UnitObject.INSTANCE;
    }
}
