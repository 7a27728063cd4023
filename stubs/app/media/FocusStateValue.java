package app.media;

/** Compose runtime stand-in: the focus state that focus-changed callbacks receive. */
public enum FocusStateValue {
    ACTIVE, ACTIVE_PARENT, INACTIVE;

    public boolean isFocused() {
        return this == ACTIVE;
    }

    public boolean getHasFocus() {
        return this != INACTIVE;
    }

    public boolean hasFocus() {
        return this != INACTIVE;
    }
}
