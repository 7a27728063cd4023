package app.media;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Effect of HomeScreen.HomeRoute: once the view model holds a sign-out message, the screen hands
 * it to onNeedLogin, which goes back to the login.
 */
public final class LoginEffect extends EffectLambda {
    public final String token;
    public final Ls onNeedLogin;

    public LoginEffect(String token, Ls onNeedLogin, Continuation completion) {
        super(completion);
        this.token = token;
        this.onNeedLogin = onNeedLogin;
    }

    @Override
    protected EffectLambda copy(Continuation<?> completion) {
        return new LoginEffect(token, onNeedLogin, completion);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (token != null) {
            onNeedLogin.a(token);
        }
        return Unit.INSTANCE;
    }
}
