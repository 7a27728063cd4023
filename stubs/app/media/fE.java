// Compose stand-in: rememberLazyListState under its shortened name; the stand-in's lists compose
// every item, so the state is the first visible index, kept as data.
package app.media;

public final class fE {
    private fE() {
    }

    public static MutableIntState a(int firstVisibleItemIndex, Marker5 composer, int defaults) {
        ComposerImpl c = (ComposerImpl) composer;
        Object state = c.rememberedValue();
        if (state == ComposerImpl.EMPTY) {
            state = new MutableIntState(firstVisibleItemIndex);
            c.updateRememberedValue(state);
        }
        return (MutableIntState) state;
    }
}
