package app.media;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Effect of HomeContent2.HeroSection, run once: coming back to Home from the hero's details, the
 * Watch button takes the focus again.
 */
public final class HeroFocusEffect extends EffectLambda {
    public final long focusKey;
    public final AccountViewModel vm;
    public final xr watchFocus;

    public HeroFocusEffect(long focusKey, AccountViewModel vm, xr watchFocus, Continuation completion) {
        super(completion);
        this.focusKey = focusKey;
        this.vm = vm;
        this.watchFocus = watchFocus;
    }

    @Override
    protected EffectLambda copy(Continuation<?> completion) {
        return new HeroFocusEffect(focusKey, vm, watchFocus, completion);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if ("hero".equals(vm.loginFocusKey$delegate.getValue())) {
            FocusCounter.request(watchFocus);
        }
        return Unit.INSTANCE;
    }
}
