package app.media;

import app.fluxoplay.tv.R;
import java.util.Map;
import java.util.WeakHashMap;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.AbstractCoroutine;
import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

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

    /**
     * The licence screen of a playlist: the device's licence status and the details the user needs
     * to license it (device MAC and key, contact, site), a progress mark while the licence is
     * being checked, and buttons to check now and to close.
     */
    public static void LicenseScreen(DeviceState device, boolean launched, boolean loading, Action checkNow, Action close, Marker5 composer, int changed) {
        text(StringResolverCompose.stringResource(R.string.lic_title, composer), Palette.titleText, composer);
        if (device == null) {
            text(StringResolverCompose.stringResource(R.string.mob_connecting, composer), Palette.secondaryText, composer);
        } else {
            LicenseInfo license = device.license;
            String status = device.licenseText;
            if (status == null || status.isEmpty()) {
                status = StringResolverCompose.stringResource(license != null && "free".equals(license.status) ? R.string.data_license_free
                        : license != null && "lifetime".equals(license.status) ? R.string.data_license_lifetime : R.string.data_license_needed, composer);
            }
            text(device.blocked ? StringResolverCompose.stringResource(R.string.mob_device_blocked, composer) : status, Palette.text, composer);
            text("MAC: " + device.mac, Palette.secondaryText, composer);
            text("Key: " + device.key, Palette.secondaryText, composer);
            if (device.licenseContact != null && !device.licenseContact.isEmpty()) {
                text(device.licenseContact, Palette.secondaryText, composer);
            }
            if (device.portalShort != null && !device.portalShort.isEmpty()) {
                text(device.portalShort, Palette.accent, composer);
            }
        }
        if (loading) {
            ProgressIndicator.circular(ModifierCompanion.INSTANCE, Palette.primary, 3f, 0L, 0, composer, 0, 0);
        }
        button(StringResolverCompose.stringResource(R.string.ui_retry, composer), checkNow, composer);
        button(StringResolverCompose.stringResource(R.string.set_close, composer), close, composer);
    }

    private static void text(String text, long color, Marker5 composer) {
        TextComposable.Text(text, null, color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 122874);
    }

    private static void button(String label, Action onClick, Marker5 composer) {
        AppUtils.node(composer, androidx.compose.foundation.a.d(androidx.compose.foundation.a.b(ModifierCompanion.INSTANCE, Palette.buttonBackground, I8.t), null, null, true, onClick, 0),
                () -> text(label, Palette.text, composer));
    }

    /** A shared flow's empty slot. */
    public static final Object EMPTY = new Object();

    /** Writes the slot of an index in a ring buffer (its length a power of two). */
    public static void setSlot(Object[] buffer, long index, Object value) {
        buffer[(int) index & (buffer.length - 1)] = value;
    }

    /** flow.first(): the first element the flow emits. */
    public static Object firstElement(Flow flow, Continuation continuation) {
        return FlowKt.first(flow, continuation);
    }

    /** flow.first(predicate): the first element the predicate accepts. */
    public static Object firstMatching(Flow flow, Function2 predicate, Continuation continuation) {
        return FlowKt.first(flow, predicate, continuation);
    }
}
