package app.media;

import java.util.Map;
import java.util.WeakHashMap;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.AbstractCoroutine;
import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/** Coroutine launching for screens and view models, and the packed colour value. */
public final class PlayerUiKt {
    private static final Map<Object, TaskScope> VIEW_MODEL_SCOPES = new WeakHashMap<>();

    private PlayerUiKt() {
    }

    /** A launched coroutine: the real kotlinx one, whose failure goes to the context's handler. */
    public static final class LaunchedTask extends AbstractCoroutine<Unit> {
        LaunchedTask(CoroutineContext context) {
            super(context, true, true);
        }

        @Override
        protected boolean handleJobException(Throwable exception) {
            CoroutineExceptionHandlerKt.handleCoroutineException(getContext(), exception);
            return true;
        }
    }

    /** launch(scope, context, block); bit 1 of mask means no context was given. */
    public static LaunchedTask launchCoroutine(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        if ((mask & 1) != 0 || context == null) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        LaunchedTask task = new LaunchedTask(CoroutineContextKt.newCoroutineContext(scope, context));
        task.start(CoroutineStart.DEFAULT, task, block);
        return task;
    }

    public static LaunchedTask launchCoroutine$default(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        return launchCoroutine(scope, context, block, mask);
    }

    public static LaunchedTask launch(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        return launchCoroutine(scope, context, block, mask);
    }

    /** The view model's own scope on the main thread, made on first use. */
    public static TaskScope viewModelScope(Object viewModel) {
        synchronized (VIEW_MODEL_SCOPES) {
            TaskScope scope = VIEW_MODEL_SCOPES.get(viewModel);
            if (scope == null) {
                scope = TaskScope.of(new ParentJob(null).plus(Dispatchers.getMain().getImmediate()));
                VIEW_MODEL_SCOPES.put(viewModel, scope);
            }
            return scope;
        }
    }

    /** A colour value from 0xAARRGGBB: the sRGB colour in the high 32 bits. */
    public static long packHighBits(long argb) {
        return (argb & 0xFFFFFFFFL) << 32;
    }

    /** A muted caption label: 12sp, on one line. */
    public static void LabelText(String text, Marker5 composer, int changed) {
        TextComposable.Text(text, null, Palette.muted, TextUnitFactory.sp(12), null, null, 0L, null, 0L, 0, false, 1, 0, null, composer, changed & 14, 3072, 122874);
    }
}
