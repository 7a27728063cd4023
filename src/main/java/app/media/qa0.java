package app.media;

import kotlin.Unit;

/**
 * Effects and the confirm dialog under their shortened names: o is LaunchedEffect, f DisposableEffect, x a lazy item, k gives a
 * requester the focus once, d shows a dialog with a title, a message, cancel and a confirm button.
 */
public final class qa0 {
    private qa0() {
    }

    public static void o(Object key, Marker5 composer, Object block) {
        ComposeEffects.launched((ComposerImpl) composer, new Object[]{key}, block);
    }

    /** DisposableEffect(key) { effect }. */
    public static void f(Object key, Ls effect, Marker5 composer) {
        ComposeEffects.disposable(composer, new Object[]{key}, effect);
    }

    /** One lazy item: the provider's content for it, under its key in the saveable state holder. */
    public static void x(zD provider, xY holder, int index, Object key, Marker5 composer, int changed) {
        holder.e(key, (BinaryOperation) (c, flags) -> {
            provider.e(index, key, (jf) c, 0);
            return Unit.INSTANCE;
        }, composer, 0);
    }

    public static void k(FocusRequester requester, boolean unused, Object unusedKey, Marker5 composer, int changed, int defaults) {
        AppUtils.requestFocusIfNeeded(requester, unused, unusedKey, composer, changed, defaults);
    }

    public static void d(String title, String message, String confirmText, Action onConfirm, Action onDismiss, Marker5 composer, int changed) {
        ComposerImpl c = (ComposerImpl) composer;
        c.startReplaceGroup(-1817446593);
        Object requester = c.rememberedValue();
        if (requester == ComposerImpl.EMPTY) {
            requester = new xr();
            c.updateRememberedValue(requester);
        }
        c.endReplaceGroup();
        xr cancelFocus = (xr) requester;
        fA.f(onDismiss, new pl(3), I8.M(-1817446594, new CancelContent(title, message, onDismiss, cancelFocus, confirmText, onConfirm), c), c, 432);
        k(cancelFocus, false, null, c, 6, 6);
    }
}
