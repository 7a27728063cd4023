package app.media;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Effect of the search screen: when it opens with no query yet, the search dialog opens at once.
 */
public final class SearchEffect extends EffectLambda implements BinaryOperation {
    public final AccountViewModel vm;
    public final Action openSearch;

    public SearchEffect(AccountViewModel vm, Action openSearch, Continuation completion) {
        super(completion);
        this.vm = vm;
        this.openSearch = openSearch;
    }

    @Override
    protected EffectLambda copy(Continuation<?> completion) {
        return new SearchEffect(vm, openSearch, completion);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (((String) vm.username$delegate.getValue()).isEmpty()) {
            openSearch.invoke();
        }
        return Unit.INSTANCE;
    }
}
