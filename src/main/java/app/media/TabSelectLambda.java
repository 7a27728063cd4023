package app.media;

/** A tab's click (kind 0) or focus (kind 1): its index becomes the selected tab. */
public final class TabSelectLambda implements Action {
    public final int index;
    public final MutableIntState selected;
    public final int kind;

    public TabSelectLambda(int index, MutableIntState selected, int kind) {
        this.index = index;
        this.selected = selected;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        selected.setIntValue(index);
        return UnitObject.INSTANCE;
    }
}
