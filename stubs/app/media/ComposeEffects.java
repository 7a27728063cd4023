package app.media;

import java.util.Arrays;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

/**
 * Compose runtime stand-in: LaunchedEffect. The block runs in a main-looper coroutine scope,
 * started once per key set; it is cancelled when the keys change or the effect leaves.
 */
public final class ComposeEffects {
    private ComposeEffects() {
    }

    /** A running effect, remembered in the composition. */
    static final class Launched implements ComposerImpl.Forgettable {
        final Object[] keys;
        final Job job;

        @SuppressWarnings({"unchecked", "rawtypes"})
        Launched(Object[] keys, Object block) {
            this.keys = keys;
            CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain());
            Function2 body = block instanceof Function2 ? (Function2) block
                    : (Function2<CoroutineScope, Continuation<? super kotlin.Unit>, Object>) (s, c) -> ((Ns) block).f(s, c);
            this.job = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, body);
        }

        @Override
        public void forgotten() {
            job.cancel(null);
        }
    }

    /** LaunchedEffect(keys) { block }: block is a suspend lambda (scope, continuation). */
    public static void launched(ComposerImpl composer, Object[] keys, Object block) {
        composer.startReplaceGroup(-1);
        Object current = composer.rememberedValue();
        if (current == ComposerImpl.EMPTY || !Arrays.equals(((Launched) current).keys, keys)) {
            composer.updateRememberedValue(new Launched(keys, block));
        }
        composer.endReplaceGroup();
    }
}
