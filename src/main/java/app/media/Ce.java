package app.media;

/**
 * Restart block of UiComponents.ErrorView.
 */
public final class Ce implements BinaryOperation {
    public final String message;
    public final Action onRetry;
    public final UiModifier modifier;
    public final int changed;

    public Ce(String message, Action onRetry, UiModifier modifier, int changed) {
        this.message = message;
        this.onRetry = onRetry;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        UiComponents.ErrorView(message, onRetry, modifier, (UiComposer) composer, changed | 1);
        return UnitObject.INSTANCE;
    }
}
