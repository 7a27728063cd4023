package app.media;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Effect of HomeScreen.HomeLayout, run again whenever its focus count goes up: the content takes
 * focus; a content with nothing to focus shows the error banner and leaves focus on the rail.
 */
public final class BannerEffect extends EffectLambda {
    public final AccountViewModel vm;
    public final EP focusedIndex;
    public final MutableState showErrorBanner;
    public final xr contentFocus;
    public final xr focusRequester;

    public BannerEffect(AccountViewModel vm, EP focusedIndex, MutableState showErrorBanner, xr contentFocus, xr focusRequester, Continuation completion) {
        super(completion);
        this.vm = vm;
        this.focusedIndex = focusedIndex;
        this.showErrorBanner = showErrorBanner;
        this.contentFocus = contentFocus;
        this.focusRequester = focusRequester;
    }

    @Override
    protected EffectLambda copy(Continuation<?> completion) {
        return new BannerEffect(vm, focusedIndex, showErrorBanner, contentFocus, focusRequester, completion);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (focusedIndex.k() > 0) {
            try {
                contentFocus.requestFocus();
            } catch (IllegalStateException nothingToFocus) {
                showErrorBanner.setValue(Boolean.TRUE);
                FocusCounter.request(focusRequester);
            }
        }
        return Unit.INSTANCE;
    }
}
