package app.media;

import java.util.List;

/** The focus properties of the tab column (kind 0) and of the page (kind 1): focus entering goes to the selected tab. */
public final class TabFocusLambda implements Ls {
    public final List requesters;
    public final MutableIntState selected;
    public final int kind;

    public TabFocusLambda(List requesters, MutableIntState selected, int kind) {
        this.requesters = requesters;
        this.selected = selected;
        this.kind = kind;
    }

    /** The requester focus goes to when it enters: the selected tab's. */
    @Override
    public Object a(Object properties) {
        return requesters.get(selected.getIntValue());
    }
}
