package app.media;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Effect of HomeScreen.HomeLayout, run once: the content is asked to take focus when the screen
 * first shows.
 */
public final class PendingActionEffect extends EffectLambda {
    public final AccountViewModel vm;
    public final EP focusedIndex;

    public PendingActionEffect(AccountViewModel vm, EP focusedIndex, Continuation completion) {
        super(completion);
        this.vm = vm;
        this.focusedIndex = focusedIndex;
    }

    @Override
    protected EffectLambda copy(Continuation<?> completion) {
        return new PendingActionEffect(vm, focusedIndex, completion);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        FocusCounter.bump(focusedIndex);
        return Unit.INSTANCE;
    }
}
