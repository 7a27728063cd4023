/*
 * Composes HeroSection each time it is invoked, always with the view model, category and focus key
 * it was built with.
 */
package app.media;

/**
 * The hero shelf of the home list: HomeContent2.HeroSection for the category.
 */
public final class HeroContentLambda implements BinaryOperation {
    public final AccountViewModel vm;
    public final Category category;
    public final long focusKey;

    public HeroContentLambda(AccountViewModel vm, Category category, long focusKey) {
        this.vm = vm;
        this.category = category;
        this.focusKey = focusKey;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Passes 0 as changed, whatever changed value it was invoked with.
        HomeContent2.HeroSection(vm, category, focusKey, (jf) composer, 0);
        return UnitObject.INSTANCE;
    }
}
