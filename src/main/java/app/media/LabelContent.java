/*
 * Two-argument callback that draws text with one of three label composables chosen by kind: 0
 * PrimaryLabel, 1 PlayerUiKt.LabelText, and any other value SecondaryLabel.
 */
package app.media;

public final class LabelContent implements BinaryOperation {
    public final int kind;
    public final String text;

    /**
     * The middle int argument is ignored; only the third one sets kind.
     */
    public LabelContent(String str, int i, int i2) {
        this.kind = i2;
        this.text = str;
    }

    @Override // app.media.BinaryOperation
    public final Object invoke(Object composer, Object changed) {
        int kind = this.kind;
        ((Integer) changed).getClass();
        // The incoming change value is only cast; the flags from updateFlags(1) are passed on
        // instead.
        int changed2 = JobFactory.updateFlags(1);
        ComposerApi content = (ComposerApi) composer;
        switch (kind) {
            case 0:
                LabelComposables.PrimaryLabel(this.text, content, changed2);
                break;
            case 1:
                PlayerUiKt.LabelText(this.text, content, changed2);
                break;
            default:
                JobFactory.SecondaryLabel(this.text, content, changed2);
                break;
        }
        return UnitObject.INSTANCE;
    }
}
