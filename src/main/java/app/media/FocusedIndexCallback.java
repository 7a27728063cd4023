package app.media;

/**
 * Focus-changed callback of a list item: while the item holds focus, the list's focused index is
 * its own.
 */
public final class FocusedIndexCallback implements Ls {
    public final int index;
    public final MutableIntState focusedIndex;

    public FocusedIndexCallback(int index, EP focusedIndex) {
        this.index = index;
        this.focusedIndex = (MutableIntState) focusedIndex;
    }

    @Override
    public Object a(Object focusState) {
        if (((FocusStateValue) focusState).isFocused()) {
            focusedIndex.setIntValue(index);
        }
        return UnitObject.INSTANCE;
    }
}
