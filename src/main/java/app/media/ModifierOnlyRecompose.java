/*
 * Runs one of three UiComponents composables again with the modifier and flags kept from its first
 * call, choosing it by kind.
 */
package app.media;

/**
 * Restart block of UiComponents' modifier-only composables: kind 0 LiveBadge, 1 StatusIcon,
 * 2 ProgressSpinner.
 */
public final class ModifierOnlyRecompose implements BinaryOperation {
    public final UiModifier modifier;
    public final int changed;
    public final int kind;

    public ModifierOnlyRecompose(UiModifier modifier, int changed, int kind) {
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        UiComposer c = (UiComposer) composer;
        // The flags passed to invoke are not read, and the kept flags get their lowest bit set
        // before each call. Any kind other than 0 or 1 draws the ProgressSpinner.
        switch (kind) {
            case 0:
                UiComponents.LiveBadge(modifier, c, changed | 1);
                break;
            case 1:
                UiComponents.StatusIcon(modifier, c, changed | 1);
                break;
            default:
                UiComponents.ProgressSpinner(modifier, c, changed | 1);
                break;
        }
        return UnitObject.INSTANCE;
    }
}
