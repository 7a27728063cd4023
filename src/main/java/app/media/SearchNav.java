package app.media;

/**
 * Focus properties of the rail: focus entering the rail goes to the current tab's requester.
 */
public final class SearchNav implements Ls {
    public final FocusRequester enter;
    public final int kind;

    public SearchNav(FocusRequester enter, int kind) {
        this.enter = enter;
        this.kind = kind;
    }

    @Override
    public Object a(Object properties) {
        return enter;
    }
}
