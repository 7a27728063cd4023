package app.media;

/**
 * The list builder of a shelf's row: the shelf's content fills the row's scope, given the row's
 * fling behaviour.
 */
public final class ShelfRowContent implements Ls {
    public final Object content;
    public final Object flingBehavior;

    public ShelfRowContent(Object content, Object flingBehavior) {
        this.content = content;
        this.flingBehavior = flingBehavior;
    }

    @Override
    public Object a(Object scope) {
        return content instanceof Ns ? ((Ns) content).f(scope, flingBehavior) : ContentLambda.callN(content, scope, flingBehavior);
    }
}
