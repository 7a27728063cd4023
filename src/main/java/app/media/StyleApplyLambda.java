/*
 * Two-argument callback that draws a settings item from the stored model, label and value through
 * Closeables.settingsItem, with flags from changedFlags(1).
 */
package app.media;

public final class StyleApplyLambda implements BinaryOperation
{
    public final AccountViewModel model;
    public final String label;
    public final String value;
    public final int type;
    
    /**
     * The int n is not kept.
     */
    public StyleApplyLambda(final AccountViewModel model, final String label, final String value, final int n, final int type) {
        this.type = type;
        this.model = model;
        this.label = label;
        this.value = value;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        // Type 0 and every other type make the same call; the second argument is never read, and
        // only the first is cast to Marker5.
        switch (this.type) {
            case 0: {
                final int d = SetFactory.changedFlags(1);
                Closeables.settingsItem(this.model, this.label, this.value, (Marker5)o, d);
                return UnitObject.INSTANCE;
            }
            default: {
                final int d = SetFactory.changedFlags(1);
                Closeables.settingsItem(this.model, this.label, this.value, (Marker5)o, d);
                return UnitObject.INSTANCE;
            }
        }
    }
}
