package app.media;

import androidx.compose.ui.focus.FocusRequester;

import java.util.HashMap;

/**
 * The remembered focus of a row: the index of the item that last had focus (at first the one it
 * was made with), and a focus requester for each item, so that focus can go back to that item.
 */
public final class ItemFocusState implements Player {
    public final MutableIntState listState;
    public int focusedIndex;
    private final HashMap<Integer, FocusRequester> requesters = new HashMap<>();

    public ItemFocusState(MutableIntState listState, int focusedIndex) {
        this.listState = listState;
        this.focusedIndex = focusedIndex;
    }

    public FocusRequester requester(int index) {
        return requesters.computeIfAbsent(index, i -> new FocusRequester());
    }

    /** Focuses the remembered item; false when there is none or it is not on screen. */
    public boolean restore() {
        FocusRequester requester = requesters.get(focusedIndex);
        if (requester == null || requester.node == null) {
            return false;
        }
        requester.requestFocus();
        return true;
    }
}
