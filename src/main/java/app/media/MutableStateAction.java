package app.media;

import java.util.ArrayList;

/**
 * An action on a screen's state. Kind 9 clears the recent searches, stored and shown.
 */
public final class MutableStateAction implements Action {
    public final MutableState state;
    public final int kind;

    public MutableStateAction(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        AppSettings.INSTANCE.getPrefs().edit().remove("recent_searches").apply();
        state.setValue(new ArrayList<>());
        return UnitObject.INSTANCE;
    }
}
