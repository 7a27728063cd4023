package app.media;

import java.util.Map;

/** The restore step of SaveableStateHolder's saver: a holder over the saved values. */
public final class StateRestorer {
    public static final StateRestorer RESTORE = new StateRestorer();

    public SaveableStateHolder restore(Object saved) {
        return new SaveableStateHolder((Map) saved);
    }
}
