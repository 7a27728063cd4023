package app.media;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import app.tela.player.data.WatchEntry;

/**
 * Effect of HomeContent2.HomeRows for the "because you watched" shelf: the row stays as cached
 * under its key, or none; no service here gives recommendations to load a new one.
 */
public final class BecauseLoader extends EffectLambda {
    public final String key;
    public final WatchEntry lastWatched;
    public final MutableState row;

    public BecauseLoader(String key, WatchEntry lastWatched, MutableState row, Continuation completion) {
        super(completion);
        this.key = key;
        this.lastWatched = lastWatched;
        this.row = row;
    }

    @Override
    protected EffectLambda copy(Continuation<?> completion) {
        return new BecauseLoader(key, lastWatched, row, completion);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        row.setValue(key != null && key.equals(Effects.becauseCacheKey) ? Effects.becauseCacheRow : null);
        return Unit.INSTANCE;
    }
}
