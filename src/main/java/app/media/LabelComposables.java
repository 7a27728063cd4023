package app.media;

/**
 * The primary label: its text in white, 16sp and medium weight, on one line.
 */
public final class LabelComposables {
    private LabelComposables() {
    }

    public static void PrimaryLabel(String text, ComposerApi composer, int changed) {
        TextComposable.Text(text, null, ComposeColor.White, TextUnitFactory.sp(16), FontWeights.MEDIUM, null, 0L, null, 0L, 0, false, 1, 0, null, composer, changed & 14, 3072, 122866);
    }
}
