package app.media;

/** Compose runtime stand-in: the int state. */
public class MutableIntState extends ObservableValue<Integer> implements IntValueState, EP {
    public MutableIntState(int value) {
        super(value);
    }

    @Override
    public int getIntValue() {
        // Unboxes a stored Integer, whereas Compose keeps a primitive int.
        return getValue();
    }

    @Override
    public Integer k() {
        return getValue();
    }

    @Override
    public void l(int value) {
        setValue(value);
    }

    @Override
    public void setIntValue(int value) {
        setValue(value);
    }
}
