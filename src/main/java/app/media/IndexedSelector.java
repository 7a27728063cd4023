package app.media;

/**
 * Focus-changed callback of a rail item: while it holds focus, the rail's selected index is its own.
 */
public final class IndexedSelector implements Ls {
    public final int index;
    public final MutableIntState selectedIndex;

    public IndexedSelector(int index, EP selectedIndex) {
        this.index = index;
        this.selectedIndex = (MutableIntState) selectedIndex;
    }

    @Override
    public Object a(Object focusState) {
        if (((FocusStateValue) focusState).isFocused()) {
            selectedIndex.setIntValue(index);
        }
        return UnitObject.INSTANCE;
    }
}
