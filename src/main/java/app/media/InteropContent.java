/*
 * Binds content, a modifier, an argument and a slot so that a two-argument invoke can forward them
 * to one of two composables chosen by kind. Kind 0 casts content, arg and slot to Ls and calls
 * androidx.compose.ui.viewinterop.a.a with JobFactory.changed(3073). Other kinds call
 * ResultUtils.renderItem with JobFactory.changed(1).
 */
package app.media;

public final class InteropContent extends LambdaBase implements BinaryOperation {
    public final int kind;
    public final FunctionValue content;
    public final KJ modifier;
    public final Object arg;
    public final FunctionValue slot;

    public InteropContent(FunctionValue functionValue, KJ modifier, Object obj, FunctionValue functionValue2, int i, int i2) {
        // LambdaBase receives 2, the number of arguments invoke takes.
        super(2);
        this.kind = i2;
        this.content = functionValue;
        this.modifier = modifier;
        this.arg = obj;
        this.slot = functionValue2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                ComposerApi composerApi = (ComposerApi) obj;
                ((Number) obj2).intValue();
                int iChanged = JobFactory.changed(3073);
                androidx.compose.ui.viewinterop.a.a((Ls) this.content, this.modifier, (Ls) this.arg, (Ls) this.slot, composerApi, iChanged);
                return UnitObject.INSTANCE;
            default:
                ComposerApi composerApi2 = (ComposerApi) obj;
                ((Number) obj2).intValue();
                int iChanged2 = JobFactory.changed(1);
                // Here content must be a ContentLambda, arg an ItemState and slot a
                // BinaryOperation.
                ResultUtils.renderItem((ContentLambda) this.content, this.modifier, (ItemState) this.arg, (BinaryOperation) this.slot, composerApi2, iChanged2);
                return UnitObject.INSTANCE;
        }
    }
}
