package app.media;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Effect of HomeScreen.HomeLayout, run again whenever the network comes or goes: the view model
 * learns whether the device is offline, and when the network is back the cached lists are dropped
 * so that they load again.
 */
public final class NetworkRefreshEffect extends EffectLambda {
    public final boolean online;
    public final AccountViewModel vm;
    public final qr focusState;
    public final xr focusRequester;

    public NetworkRefreshEffect(boolean online, AccountViewModel vm, qr focusState, xr focusRequester, Continuation completion) {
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
        boolean wasOffline = (Boolean) vm.offline.getValue();
        vm.offline.setValue(!online);
        if (online && wasOffline) {
            new ActionLambda2(vm, 2).invoke();
        }
        return Unit.INSTANCE;
    }
}
