/*
 * Launched effect that sends the given screen name to the analytics singleton each time it runs.
 */
package app.media;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Effect of HomeScreen.HomeContent: reports the name of the screen shown to the analytics.
 */
public final class ScreenTrackingEffect extends EffectLambda {
    public final String screen;

    public ScreenTrackingEffect(String screen, Continuation completion) {
        super(completion);
        this.screen = screen;
    }

    @Override
    protected EffectLambda copy(Continuation<?> completion) {
        // Each start of the effect gets a new instance on its own continuation, carrying the same
        // screen name.
        return new ScreenTrackingEffect(screen, completion);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        PlayerAnalytics.INSTANCE.updateScreen(screen);
        return Unit.INSTANCE;
    }
}
