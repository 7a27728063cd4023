package app.media;

/**
 * Compose runtime stand-in: a lazy list's state under its shortened name. d.b holds the first
 * visible item's index; this stand-in composes every item, so scrolling only moves that index.
 */
public class dE {
    /** The scroll position. */
    public static final class Position {
        public final MutableIntState b = new MutableIntState(0);
    }

    public final Position d = new Position();

    public dE(int firstVisibleItemIndex) {
        d.b.setIntValue(firstVisibleItemIndex);
    }

    /** scrollToItem(index) */
    public static void i(dE state, int index) {
        state.d.b.setIntValue(index);
    }
}
