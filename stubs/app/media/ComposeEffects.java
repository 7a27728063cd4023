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
 * Compose runtime stand-in: LaunchedEffect and DisposableEffect. A launched block runs in a
 * main-looper coroutine scope, started once per key set; it is cancelled when the keys change or
 * the effect leaves. A disposable effect runs once per key set and its result (a function of no
 * arguments) runs when the keys change or the effect leaves.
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

    /** A disposable effect's result, remembered in the composition. */
    static final class Disposable extends EffectScope implements ComposerImpl.Forgettable, Ol {
        final Object[] keys;
        final Object onDispose;

        Disposable(Object[] keys, Object effect) {
            this.keys = keys;
            this.onDispose = ContentLambda.call1(effect, this);
        }

        @Override
        public void forgotten() {
            ContentLambda.call0(onDispose);
        }
    }

    /** DisposableEffect(keys) { effect }: effect takes the effect scope and gives its dispose function. */
    public static void disposable(Object composerArg, Object[] keys, Object effect) {
        ComposerImpl composer = (ComposerImpl) composerArg;
        composer.startReplaceGroup(-2);
        Object current = composer.rememberedValue();
        if (current == ComposerImpl.EMPTY || !Arrays.equals(((Disposable) current).keys, keys)) {
            composer.updateRememberedValue(new Disposable(keys, effect));
        }
        composer.endReplaceGroup();
    }

    /** LaunchedEffect(keys) { block }: block is a suspend lambda (scope, continuation). */
    public static void launched(Object composerArg, Object[] keys, Object block) {
        ComposerImpl composer = (ComposerImpl) composerArg;
        composer.startReplaceGroup(-1);
        Object current = composer.rememberedValue();
        if (current == ComposerImpl.EMPTY || !Arrays.equals(((Launched) current).keys, keys)) {
            composer.updateRememberedValue(new Launched(keys, block));
        }
        composer.endReplaceGroup();
    }
}
