package app.media;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

/** Supervisor jobs, read-only sets, and the changed-flags step of recomposition. */
public final class JobFactory {
    /** The low bit of each parameter's three-bit changed field (bit 0 is the force flag). */
    private static final int CHANGED_LOW_BITS = 0x12492492;
    private static final int CHANGED_HIGH_BITS = CHANGED_LOW_BITS << 1;
    private static final int CHANGED_MASK = ~(CHANGED_LOW_BITS | CHANGED_HIGH_BITS);

    private JobFactory() {
    }

    public static ParentJob createSupervisorJob() {
        return new ParentJob(null);
    }

    @SafeVarargs
    public static <T> Set<T> setOf(T... items) {
        return new LinkedHashSet<>(Arrays.asList(items));
    }

    /**
     * The changed flags a restarted group passes on: a parameter marked "different" becomes
     * "same" (it is re-run with the values it had); "same", "static" and "uncertain" stay.
     */
    public static int updateFlags(int flags) {
        int low = flags & CHANGED_LOW_BITS;
        int high = flags & CHANGED_HIGH_BITS;
        return (flags & CHANGED_MASK) | (low | (high >> 1)) | ((low << 1) & high);
    }

    public static int changed(int flags) {
        return updateFlags(flags);
    }

    public static int mergeFlags(int flags) {
        return updateFlags(flags);
    }

    public static int J(int flags) {
        return updateFlags(flags);
    }

    public static int wrap(int flags) {
        return updateFlags(flags);
    }

    /** The secondary label: its text in the secondary colour, 14sp, on one line. */
    public static void SecondaryLabel(String text, Marker5 composer, int changed) {
        TextComposable.Text(text, null, Palette.secondaryText, TextUnitFactory.sp(14), null, null, 0L, null, 0L, 0, false, 1, 0, null, composer, changed & 14, 3072, 122874);
    }

    /**
     * A sports channel's card: its logo, its name and the programme on now. The card has the
     * given background colour and runs onClick when chosen (a null onClick makes it only focusable).
     */
    public static void channelCard(SportsChannelKey key, long color, Object onClick, UiModifier modifier, float spacing, Marker5 composer, int changed) {
        UiModifier card = androidx.compose.foundation.a.b(modifier == null ? ModifierCompanion.INSTANCE : modifier, color, I8.t);
        card = onClick != null ? androidx.compose.foundation.a.d(card, null, null, true, onClick, 0)
                : card.then(new ModifierElement(ModifierElement.FOCUSABLE));
        AppUtils.node(composer, card, () -> {
            RemoteImage.show(key.channel.logo, key.channel.name, androidx.compose.foundation.layout.a.h(ModifierCompanion.INSTANCE, 48), null, composer, 0);
            Spacers.Spacer(composer, androidx.compose.foundation.layout.a.h(ModifierCompanion.INSTANCE, spacing));
            TextComposable.Text(key.channel.name, null, Palette.text, TextUnitFactory.sp(14), null, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 0, 122874);
            if (key.now != null) {
                TextComposable.Text(key.now.title, null, Palette.secondaryText, TextUnitFactory.sp(12), null, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 0, 122874);
            }
        });
    }

    /** A sports channel in a shelf: its card, of the given width. */
    public static void channelItem(SportsChannelKey key, UiModifier modifier, long width, Marker5 composer, int changed) {
        channelCard(key, Palette.cardBackground, null, androidx.compose.foundation.layout.a.p(modifier, Float.intBitsToFloat((int) (width >> 32))), 8, composer, changed);
    }
}
