package app.media;

/**
 * The main screen asks for focus on its content by counting up an int state; the effects keyed on
 * that count move the focus.
 */
final class FocusCounter {
    private FocusCounter() {
    }

    static void bump(Object counter) {
        MutableIntState state = (MutableIntState) counter;
        state.setIntValue(state.getIntValue() + 1);
    }

    /** Moves focus to the first requester whose node is on the screen and can take it. */
    static void request(FocusRequester... requesters) {
        for (FocusRequester requester : requesters) {
            try {
                requester.requestFocus();
                return;
            } catch (IllegalStateException notShown) {
                // the next requester is tried
            }
        }
    }
}
