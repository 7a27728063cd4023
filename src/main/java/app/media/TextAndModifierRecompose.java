/*
 * Draws a text-and-modifier composable again with its stored arguments.
 */
package app.media;

/**
 * Restart block of UiComponents' text-and-modifier composables: kind 0 ShowMessage, 1 CaptionText.
 */
public final class TextAndModifierRecompose implements BinaryOperation {
    public final String text;
    public final UiModifier modifier;
    public final int changed;
    public final int kind;

    public TextAndModifierRecompose(String text, UiModifier modifier, int changed, int kind) {
        this.text = text;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // Only kind 0 draws ShowMessage; any other kind draws CaptionText.
        if (kind == 0) {
            // Setting the lowest bit keeps the other stored change flags as they were.
            UiComponents.ShowMessage(text, modifier, (UiComposer) composer, changed | 1);
        } else {
            UiComponents.CaptionText(text, modifier, (UiComposer) composer, changed | 1);
        }
        return UnitObject.INSTANCE;
    }
}
