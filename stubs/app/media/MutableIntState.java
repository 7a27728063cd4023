package app.media;

/** Compose runtime stand-in: the int state. */
public class MutableIntState extends ObservableValue<Integer> implements IntValueState {
    public MutableIntState(int value) {
        super(value);
    }

    @Override
    public int getIntValue() {
        return getValue();
    }

    @Override
    public void setIntValue(int value) {
        setValue(value);
    }
}
