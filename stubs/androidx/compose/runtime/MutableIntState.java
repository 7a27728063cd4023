package androidx.compose.runtime;

/** Compose runtime stand-in: an int state. */
public interface MutableIntState extends MutableState<Integer> {
    int getIntValue();

    void setIntValue(int value);
}
