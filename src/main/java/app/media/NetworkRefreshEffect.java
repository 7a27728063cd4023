package app.media;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Effect of HomeScreen.HomeLayout, run again whenever the network comes or goes: offline, the rail
 * has no Sports tab, so a screen left on Sports goes back to Home and the rail takes the focus.
 */
public final class NetworkRefreshEffect extends EffectLambda {
    public final boolean online;
    public final AccountViewModel vm;
    public final HomeFocusScope focusState;
    public final xr focusRequester;

    public NetworkRefreshEffect(boolean online, AccountViewModel vm, HomeFocusScope focusState, xr focusRequester, Continuation completion) {
        super(completion);
        this.online = online;
        this.vm = vm;
        this.focusState = focusState;
        this.focusRequester = focusRequester;
    }

    @Override
    protected EffectLambda copy(Continuation<?> completion) {
        return new NetworkRefreshEffect(online, vm, focusState, focusRequester, completion);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (!online && vm.getCurrentSection() == HomeTab.Sports) {
            vm.setSection(HomeTab.Home);
            FocusCounter.request(focusRequester);
        }
        return Unit.INSTANCE;
    }
}
