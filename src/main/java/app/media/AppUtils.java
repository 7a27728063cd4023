package app.media;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import kotlin.comparisons.ComparisonsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import java.util.Arrays;
import kotlin.jvm.internal.TypeIntrinsics;
import kotlinx.coroutines.DelayKt;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

/** Helpers that many classes share: contexts, comparison, JSON setup, stored-value encoding. */
public final class AppUtils {
    private AppUtils() {
    }

    /** The context for app strings: the one in the chosen language once it is set up. */
    private static Context strings() {
        Context context = LocaleHelper.appContext;
        return context != null ? context : ContextHolder.appContext;
    }

    public static String getString(int id, Object... args) {
        return args.length == 0 ? strings().getString(id) : strings().getString(id, args);
    }

    public static String text(int id) {
        return strings().getString(id);
    }

    /** The plural form for count, formatted with count, or with args when there are any. */
    public static String plural(Object[] args, int id, int count) {
        Object[] formatArgs = args.length > 0 ? args : new Object[]{count};
        return strings().getResources().getQuantityString(id, count, formatArgs);
    }

    /** LaunchedEffect(key): runs block in a coroutine of the composition, again when key changes. */
    public static void launchedEffect(Object key, Marker5 composer, Function2 block) {
        ComposeEffects.launched(composer, new Object[]{key}, block);
    }

    public static void rememberEffect1(Object key, Marker5 composer, BinaryOperation block) {
        launchedEffect(key, composer, block instanceof Function2 ? (Function2) block : (Function2) (scope, cont) -> block.invoke(scope, cont));
    }

    /** A load keyed by keys: started when first composed and again when the keys change. */
    public static PagedState rememberPagedFlow(Object[] keys, Function1 loader, Marker5 composer) {
        ComposerImpl c = (ComposerImpl) composer;
        Object current = c.rememberedValue();
        if (current instanceof PagedState && Arrays.equals(((PagedState) current).keys, keys)) {
            return (PagedState) current;
        }
        PagedState state = new PagedState(keys, loader);
        c.updateRememberedValue(state);
        state.load();
        return state;
    }

    /** Moves focus to the requester once, shortly after the content that carries it is composed. */
    public static void requestFocusIfNeeded(androidx.compose.ui.focus.FocusRequester requester, boolean unused, Object key, Marker5 composer, int changed, int defaults) {
        launchedEffect(requester, composer, (scope, cont) -> DelayedFlushCoroutineKt.delayedFlushCoroutine(requester, (Continuation) cont));
    }

    public static int getFlags(int flags) {
        return JobFactory.updateFlags(flags);
    }

    public static int compareNullable(Comparable a, Comparable b) {
        return ComparisonsKt.compareValues(a, b);
    }

    /** Checks that the block is a function of the given arity before it is called as one. */
    public static Object checkFunctionArity(int arity, Object block) {
        return TypeIntrinsics.beforeCheckcastToFunctionOfArity(block, arity);
    }

    /** Suspends until the coroutine is cancelled. */
    public static Object awaitForever(Continuation continuation) {
        return DelayKt.awaitCancellation(continuation);
    }

    public static CoroutineContext combine(CoroutineContext a, CoroutineContext b) {
        return a.plus(b);
    }

    /** A JSON format set up by the given builder block. */
    public static Json createContainer(Function1 configure) {
        return JsonKt.Json(Json.Default, configure);
    }

    /** The form in which a secret is stored in preferences. */
    public static String encodeValue(String value) {
        return Base64.getEncoder().encodeToString(value.getBytes(StandardCharsets.UTF_8));
    }

    /** The stored form read back; null when it is missing or not in the stored form. */
    public static String decodeValue(String stored) {
        if (stored == null) {
            return null;
        }
        try {
            return new String(Base64.getDecoder().decode(stored), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /** Emits one node with the modifier and, inside it, the content. */
    static void node(Marker5 composer, UiModifier modifier, Runnable content) {
        ComposerImpl c = (ComposerImpl) composer;
        c.startNode();
        if (c.inserting) {
            c.createNode(NodeSetters.CONSTRUCTOR);
        } else {
            c.useNode();
        }
        c.currentNode().setModifier(modifier);
        content.run();
        c.endNode();
    }

    private static Typography typography(Marker5 composer) {
        return (Typography) ((ComposerImpl) composer).consume(TypographyLocal.KEY);
    }

    /** A chip that runs onClick; a selected chip shows a check mark before its label. */
    public static void FilterChip(String label, boolean selected, UiModifier modifier, Object onClick, Marker5 composer, int changed, int defaults) {
        UiModifier base = (defaults & 4) != 0 || modifier == null ? ModifierCompanion.INSTANCE : modifier;
        long background = selected ? Palette.primary : Palette.buttonBackground;
        UiModifier chip = androidx.compose.foundation.a.d(androidx.compose.foundation.a.b(base, background, I8.t), null, null, true, onClick, 0);
        node(composer, chip, () -> {
            if (selected) {
                TextComposable.Text("\u2713", null, Palette.text, TextUnitFactory.sp(14), null, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 0, 122874);
            }
            TextComposable.Text(label, null, Palette.text, TextUnitFactory.sp(14), null, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 0, 122874);
        });
    }

    /** A setting's title with its explanation under it. */
    public static void TitleSubtitle(String title, String subtitle, Marker5 composer, int changed) {
        TextComposable.Text(title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, typography(composer).titleMedium, composer, 0, 0, 65534);
        TextComposable.Text(subtitle, null, Palette.secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, typography(composer).bodyMedium, composer, 0, 0, 65534);
    }

    /** A setting's controls in a row, then a divider unless it is the last of its section. */
    public static void SectionDivider(boolean last, Object content, Marker5 composer, int changed, int defaults) {
        boolean isLast = (defaults & 1) == 0 && last;
        node(composer, ModifierCompanion.INSTANCE, () -> ContentLambda.callN(content, composer, 0));
        if (!isLast) {
            Spacers.Spacer(composer, androidx.compose.foundation.a.b(androidx.compose.foundation.layout.a.h(ModifierCompanion.INSTANCE, 1), Palette.progressTrack, I8.t));
        }
    }

    /** A settings section: a card with its title over its content. */
    public static void SectionHeader(String title, Object content, Marker5 composer, int changed) {
        node(composer, androidx.compose.foundation.a.b(ModifierCompanion.INSTANCE, Palette.cardBackground, I8.t), () -> {
            TextComposable.Text(title, null, Palette.titleText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, typography(composer).titleLarge, composer, 0, 0, 65534);
            ContentLambda.callN(content, composer, 0);
        });
    }

    /** A link: its label, which opens the address in the browser. */
    public static void TitledText(String label, String url, Marker5 composer, int changed) {
        Context context = ComposeNodeUpdater.getLocalContext((ComposerImpl) composer);
        Action open = () -> {
            try {
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            } catch (ActivityNotFoundException noBrowser) {
                // No app on the device opens web pages.
            }
            return kotlin.Unit.INSTANCE;
        };
        node(composer, androidx.compose.foundation.a.d(ModifierCompanion.INSTANCE, null, null, true, open, 0), () ->
                TextComposable.Text(label, null, Palette.accent, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 0, 122874));
    }

    /** A label and its value on one row. */
    public static void LabeledText(String label, String value, Marker5 composer, int changed) {
        node(composer, ModifierCompanion.INSTANCE, () -> {
            TextComposable.Text(label, null, Palette.secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 0, 122874);
            TextComposable.Text(value, null, Palette.text, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 0, 122874);
        });
    }

    /**
     * True when the device may still be offered a licence: its licence has expired but the device
     * is not blocked. Such a playlist opens the licence screen instead of failing.
     */
    public static boolean isExpiredUnblocked(DeviceState device, DevPlaylist playlist) {
        LicenseInfo license = device.license;
        return !device.blocked && license != null && "expired".equals(license.status);
    }

    /** The focus state of a focus event node: that of the first focus target under it that is not inactive. */
    public static Ar calculateFocusState(FocusModifierNode node) {
        for (BaseNode n = ((BaseNode) node).child; n != null; n = n.child) {
            if (n instanceof Br && ((Br) n).r0() != Ar.Inactive) {
                return ((Br) n).r0();
            }
        }
        return Ar.Inactive;
    }

    /**
     * Tells the focus event nodes above a target that its state changed. Modifier nodes here
     * belong to no layout tree (modifiers are kept as data), so a target has none above it.
     */
    public static void invalidateAncestors(Br target) {
    }

    /**
     * A home item's modifier: the item carries a focus requester, and when the screen comes back
     * from the details opened from this item (the view model's focus key is its key), it takes the
     * focus again.
     */
    public static KJ ctl(UiModifier modifier, AccountViewModel vm, String key, Marker5 composer, int changed) {
        ComposerImpl c = (ComposerImpl) composer;
        Object requester = c.rememberedValue();
        if (!(requester instanceof androidx.compose.ui.focus.FocusRequester)) {
            requester = new androidx.compose.ui.focus.FocusRequester();
            c.updateRememberedValue(requester);
        }
        androidx.compose.ui.focus.FocusRequester focus = (androidx.compose.ui.focus.FocusRequester) requester;
        if (key.equals(vm.loginFocusKey$delegate.getValue())) {
            requestFocusIfNeeded(focus, false, null, composer, 0, 0);
        }
        return androidx.compose.ui.focus.a.b(modifier, focus);
    }

    /** The guide offset: its value in hours, with buttons that take an hour off or add one (-12 to 12). */
    public static void HoursCounter(int changed, Marker5 composer) {
        int offset = AppSettings.INSTANCE.getGuideOffset();
        Action less = () -> {
            AppSettings.INSTANCE.setGuideOffset(AppSettings.INSTANCE.getGuideOffset() - 1);
            return UnitObject.INSTANCE;
        };
        Action more = () -> {
            AppSettings.INSTANCE.setGuideOffset(AppSettings.INSTANCE.getGuideOffset() + 1);
            return UnitObject.INSTANCE;
        };
        String value = (offset > 0 ? "+" : "") + ComposeNodeUpdater.getLocalContext((ComposerImpl) composer).getResources()
                .getQuantityString(app.fluxoplay.tv.R.plurals.set_hours, Math.abs(offset), offset);
        node(composer, ModifierCompanion.INSTANCE, () -> {
            FilterChip("-", false, null, less, composer, 0, 4);
            TextComposable.Text(value, null, Palette.text, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 0, 122874);
            FilterChip("+", false, null, more, composer, 0, 4);
        });
    }
}
