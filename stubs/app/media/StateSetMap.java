package app.media;

/** androidx appcompat stand-in part: the transitions between a state-list drawable's states; none are kept here. */
public final class StateSetMap {
    public StateSetMap(Object source) {
    }
}
