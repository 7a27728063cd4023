package app.media;

import kotlin.Unit;

/** A DisposableEffect's result: removes the observer it added from the owner's lifecycle. */
public final class RemoveObserverResult implements Js {
    public final GE owner;
    public final int kind;
    public final Object observer;

    public RemoveObserverResult(GE owner, int kind, Object observer) {
        this.owner = owner;
        this.kind = kind;
        this.observer = observer;
    }

    @Override
    public Object invoke() {
        owner.c().b(observer);
        return Unit.INSTANCE;
    }
}
