package app.media;

public abstract class AttrDefaults {
    /**
     * DEFAULT_FLAGS is set once to zero and never changes.
     */
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
        // Reading the array makes sure AttrValues is initialized.
        int[] iArr = AttrValues.VALUES;
    }
}
