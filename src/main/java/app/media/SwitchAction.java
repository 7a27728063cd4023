package app.media;

import android.app.Activity;

/**
 * Click actions of the main screen, by kind: 5 moves focus from the rail into the content, 6
 * selects a rail tab, 7 confirms the exit dialog and closes the app, 8 dismisses it and gives
 * focus back to the content.
 */
public final class SwitchAction implements Action {
    public final Object first;
    public final int kind;
    public final Object second;

    public SwitchAction(Object first, int kind, Object second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    public SwitchAction(Object first, int kind, Object second, boolean unused) {
        this(first, kind, second);
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 5:
                FocusCounter.bump(second);
                break;
            case 6:
                ((Ls) first).a(second);
                break;
            case 7:
                ((MutableState) second).setValue(Boolean.FALSE);
                ((Activity) first).finish();
                break;
            default:
                ((MutableState) first).setValue(Boolean.FALSE);
                FocusCounter.bump(second);
                break;
        }
        return UnitObject.INSTANCE;
    }
}
