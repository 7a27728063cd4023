package app.media;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import app.tela.player.data.WatchEntry;

/**
 * Effect of HomeContent2.HomeRows for the "because you watched" shelf: the row kept under its key
 * is shown again; under a new key ContentRepository2 makes the row for the last film or episode
 * watched, and a row made is kept under that key. No key, no row.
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
        if (key == null || key.equals(Effects.becauseCacheKey)) {
            row.setValue(key == null ? null : Effects.becauseCacheRow);
            return Unit.INSTANCE;
        }
        Object made = callOnce(result, continuation -> ContentRepository2.INSTANCE.loadBecause(lastWatched, (Continuation) continuation));
        if (made == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return made;
        }
        if (made != null) {
            Effects.becauseCacheKey = key;
            Effects.becauseCacheRow = (BecauseRow) made;
        }
        row.setValue(made);
        return Unit.INSTANCE;
    }
}
