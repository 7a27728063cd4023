package app.media;

/**
 * Restart block of HomeScreen's argument-less composables: kind 21 is Splash, 22 Clock and 23
 * Placeholder.
 */
public final class KeyedRecompose implements BinaryOperation {
    public final int changed;
    public final int kind;

    public KeyedRecompose(int changed, int kind) {
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        switch (kind) {
            case 21:
                HomeScreen.Splash(changed | 1, (jf) composer);
                break;
            case 22:
                HomeScreen.Clock(changed | 1, (jf) composer);
                break;
            default:
                HomeScreen.Placeholder(changed | 1, (jf) composer);
                break;
        }
        return UnitObject.INSTANCE;
    }
}
