package app.media;

import android.content.Context;

import app.fluxoplay.tv.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * The composables of today's live events: the Live today shelf and one event's card, which plays
 * the event's channel when chosen.
 */
public final class PlaybackHelpers {
    private PlaybackHelpers() {
    }

    /** The Live today shelf: its title, then a row with one card per event in the order given (TabRowBuilder). */
    public static void itemList(AccountViewModel vm, List events, Marker5 composer, int changed) {
        Context context = (Context) ((ComposerImpl) composer).consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b);
        ItemFocusState focus = ItemFocus.rememberFocus(fE.a(0, composer, 3), 0, new Object[0], composer, 0, 0);
        AppUtils.node(composer, ModifierCompanion.INSTANCE, () -> {
            TextComposable.Text(StringResolverCompose.stringResource(R.string.ui_live_today, composer), null, Palette.text, TextUnitFactory.sp(20), null, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 0, 122874);
            ResultUtils.LazyRow(ItemFocus.restoreFocus(ModifierCompanion.INSTANCE, focus), null, null, null, null, null, false, new TabRowBuilder(events, focus, vm, Palette.cardBackground, context), composer, 0, 0);
        });
    }

    /** One event's card: its title, the channel and its hours, with a LIVE badge while it is on. */
    public static void playbackContent(PlaybackHolder event, long color, Action onClick, KJ modifier, float spacing, Marker5 composer, int changed) {
        UiModifier card = androidx.compose.foundation.a.b(modifier == null ? ModifierCompanion.INSTANCE : modifier, color, I8.t);
        card = onClick != null ? androidx.compose.foundation.a.d(card, null, null, true, onClick, 0)
                : card.then(new ModifierElement(ModifierElement.FOCUSABLE));
        SimpleDateFormat hours = new SimpleDateFormat("HH:mm", LocaleHelper.currentLocale);
        String when = hours.format(new Date(event.start)) + " - " + hours.format(new Date(event.end));
        AppUtils.node(composer, card, () -> {
            if (event.isLive(System.currentTimeMillis())) {
                TextComposable.Text(StringResolverCompose.stringResource(R.string.ui_live_badge, composer), null, Palette.liveBackground, TextUnitFactory.sp(12), null, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 0, 122874);
            }
            TextComposable.Text(event.label, null, Palette.text, TextUnitFactory.sp(16), null, null, 0L, null, 0L, 0, false, 2, 0, null, composer, 0, 0, 122874);
            Spacers.Spacer(composer, androidx.compose.foundation.layout.a.h(ModifierCompanion.INSTANCE, spacing));
            TextComposable.Text(event.channel.name + " · " + when, null, Palette.secondaryText, TextUnitFactory.sp(12), null, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 0, 122874);
        });
    }
}
