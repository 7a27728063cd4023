/*
 * Composable callback that renders an error view from its stored text, click action and modifier.
 */
package app.media;

public final class TextContent implements BinaryOperation {
    public final Action onClick;
    public final String text;
    public final Modifier modifier;
    public final int flags;

    public TextContent(String text, Action onClick, Modifier modifier, int flags) {
        this.text = text;
        this.onClick = onClick;
        this.modifier = modifier;
        this.flags = flags;
    }


    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).intValue();
        // The changed argument is unboxed but its value is not used; the flags come from the
        // stored flags with the lowest bit forced on, passed through JobFactory.updateFlags.
        int flags = JobFactory.updateFlags(this.flags | 1);
        UiComponents.ErrorView(this.text, this.onClick, this.modifier, (UiComposer) composer, flags);
        return UnitObject.INSTANCE;
    }
}
