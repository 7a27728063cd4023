package app.media;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * One channel row of the live list (FocusSurfaceContent2: number, logo, name, the mark of the
 * channel being watched), then the programme on now and the next one (from the guide, once
 * loaded); a click plays the list from this channel, the menu key adds it
 * to My List or takes it out. The focused row's channel becomes the chosen one, and its whole guide
 * shows under it (LiveChannelsScreen.guide).
 */
public final class LazyListItems implements FourArgFunction {
    public final List items;
    public final ContentStore store;
    public final AccountViewModel vm;
    public final long cutoffMillis;
    public final SimpleDateFormat dateFormat;
    public final Context context;
    public final List channels;
    public final String sourceId;
    public final String sourceTitle;
    public final ItemCallbacks callbacks;

    public LazyListItems(List items, ContentStore store, AccountViewModel vm, long cutoffMillis, SimpleDateFormat dateFormat, Context context, List channels, String sourceId, String sourceTitle, ItemCallbacks callbacks) {
        this.items = items;
        this.store = store;
        this.vm = vm;
        this.cutoffMillis = cutoffMillis;
        this.dateFormat = dateFormat;
        this.context = context;
        this.channels = channels;
        this.sourceId = sourceId;
        this.sourceTitle = sourceTitle;
        this.callbacks = callbacks;
    }

    @Override
    public Object invokeWith(Object scope, Object index, Object composer, Object changed) {
        int i = (Integer) index;
        Channel channel = (Channel) items.get(i);
        AsyncValue guide = Effects.rememberAsync(new Object[] {"guide", channel.id, cutoffMillis / 300_000},
                cont -> store.guide(channel, vm, (Continuation) cont), (Marker5) composer).state;
        String onNow = guide instanceof AsyncSuccess ? EpgFormatter.format((List) ((AsyncSuccess) guide).value) : null;
        UiComponents.ScaledFocusButton(callbacks.play(channels, i, sourceId, sourceTitle), chosenOnFocus(AppUtils.ctl(ModifierCompanion.INSTANCE, vm, "live-ch:" + channel.id, (Marker5) composer, 0), channel),
                UiComponents.DefaultShape, 0f, Palette.cardBackground, 0L, 0f, false, null, callbacks.toggleFavorite(channel), UiUtils.composableLambda(-1091073712,
                        new FocusSurfaceContent2(channel.number > 0 ? channel.number : i + 1, watching(channel), channel, channel.variants.size() > 1), (Marker5) composer), (UiComposer) composer, 0, 360);
        if (onNow != null && AppSettings.INSTANCE.getShowEpg().getValue()) {
            TextComposable.Text(onNow, null, Palette.secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 2, 0, null, (Marker5) composer, 0, 0, 122874);
        }
        if (guide instanceof AsyncSuccess && vm.selectedProfile$delegate.getValue() == channel) {
            LiveChannelsScreen.guide(channel, (List) ((AsyncSuccess) guide).value, context, (ComposerImpl) composer);
        }
        return UnitObject.INSTANCE;
    }

    /** Whether the player's current entry is this channel. */
    private static boolean watching(Channel channel) {
        Object current = SelectionState.index < SelectionState.items.size() ? SelectionState.items.get(SelectionState.index) : null;
        return current instanceof WatchEntryHolder && ((WatchEntryHolder) current).entry != null && ("live:" + channel.id).equals(((WatchEntryHolder) current).entry.getId());
    }

    /** The row's modifier that makes its channel the view model's chosen one, whose guide shows, when it takes the focus. */
    private KJ chosenOnFocus(KJ modifier, Channel channel) {
        Ls onFocus = value -> {
            if (((FocusStateValue) value).hasFocus() && vm.selectedProfile$delegate.getValue() != channel) {
                vm.selectedProfile$delegate.setValue(channel);
            }
            return UnitObject.INSTANCE;
        };
        return androidx.compose.ui.focus.a.c(modifier, onFocus);
    }
}
