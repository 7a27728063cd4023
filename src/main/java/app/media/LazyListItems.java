package app.media;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * One channel row of the live list: number and name, the programme on now and the next one (from
 * the guide, once loaded), the logo; a click plays the list from this channel, a long press adds it
 * to My List or takes it out.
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
        String title = channel.number > 0 ? channel.number + "  " + channel.name : channel.name;
        UiComponents.WideCard(title, onNow, channel.logo, callbacks.play(channels, i, sourceId, sourceTitle), AppUtils.ctl(ModifierCompanion.INSTANCE, vm, "live-ch:" + channel.id, (Marker5) composer, 0), 420, null, false,
                vm.selectedProfile$delegate.getValue() == channel, true, callbacks.toggleFavorite(channel), null, (UiComposer) composer, 0, 0);
        return UnitObject.INSTANCE;
    }
}
