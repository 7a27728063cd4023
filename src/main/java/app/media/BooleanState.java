/*
 * Holds one immutable boolean and hands it out through ValueState as a boxed Boolean.
 */
package app.media;

public final class BooleanState implements ValueState {
    public final boolean value;

    public BooleanState(boolean z) {
        this.value = z;
    }

    @Override
    public final Object getValue() {
        return Boolean.valueOf(this.value);
    }
}
