/*
 * Holds one ShelfSection call's arguments so the composer can rerun it with the same title,
 * content and flags.
 */
package app.media;

/**
 * Restart block of HomeContent2.ShelfSection.
 */
public final class ShelfUpdate implements BinaryOperation {
    public final String title;
    public final Object content;
    public final int changed;
    public final int kind;

    public ShelfUpdate(String title, Object content, int changed, int kind) {
        this.title = title;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // Setting the lowest bit of the saved flags marks the rerun as forced.
        HomeContent2.ShelfSection(title, content, (jf) composer, changed | 1);
        return UnitObject.INSTANCE;
    }
}
