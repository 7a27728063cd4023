/*
 * Calls a category shelf's composable again with the view model, category and change flags it
 * holds, choosing the shelf by its kind.
 */
package app.media;

/**
 * Restart block of a category shelf: kinds 0 to 3 are HomeContent2.SeriesRow, 4 to 7 VodRow.
 */
public final class ChannelRowUpdate implements BinaryOperation {
    public final AccountViewModel vm;
    public final Category category;
    public final int changed;
    public final int kind;

    public ChannelRowUpdate(AccountViewModel vm, Category category, int changed, int kind) {
        this.vm = vm;
        this.category = category;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // Only the range of kind counts here. The flags argument is not read.
        if (kind < 4) {
            // The stored change flags are passed on with bit 0 set.
            HomeContent2.SeriesRow(vm, category, (jf) composer, changed | 1);
        } else {
            HomeContent2.VodRow(vm, category, (jf) composer, changed | 1);
        }
        return UnitObject.INSTANCE;
    }
}
