/*
 * Composes the event at one index of items as a WideCard with its label, a subtitle of channel
 * name and start time joined by a bullet, the channel logo and a live mark, its focus tied to the
 * Player at that index.
 */
package app.media;

import android.content.Context;

import java.text.DateFormat;
import java.util.Date;
import java.util.List;

/** One of today's live events in a row: its title, channel and start time; a click plays its channel. */
public final class RowContentLambda implements FourArgFunction {
    public final List items;
    public final Player focus;
    public final AccountViewModel vm;
    public final long backgroundColor;
    public final Context context;

    public RowContentLambda(List items, Player focus, AccountViewModel vm, long backgroundColor, Context context) {
        this.items = items;
        this.focus = focus;
        this.vm = vm;
        this.backgroundColor = backgroundColor;
        this.context = context;
    }

    @Override
    public Object invokeWith(Object scope, Object index, Object composer, Object changed) {
        int i = (Integer) index;
        PlaybackHolder event = (PlaybackHolder) items.get(i);
        // start is read as epoch milliseconds and shown as a short time in the device's locale and
        // time zone, for example 18:30 or 6:30 PM.
        String when = DateFormat.getTimeInstance(DateFormat.SHORT).format(new Date(event.start));
        // Checked against the clock at each composition, so the live mark only changes when the
        // row recomposes.
        boolean live = event.isLive(System.currentTimeMillis());
        UiComponents.WideCard(event.label, event.channel.name + " \u2022 " + when, event.channel.logo, new PlaybackLaunchAction(context, event, 0), ItemFocus.itemModifier(ModifierCompanion.INSTANCE, focus, i), 260, null, false, false, live, null, null, (UiComposer) composer, 0, 3072);
        return UnitObject.INSTANCE;
    }
}
