/*
 * Compose content lambda that draws one channel row inside a focus surface. Left to right it emits
 * an index number, an optional logo, the channel name, a variant count label, an optional menu
 * icon and an archive mark. Each color depends on whether the row is focused and whether the
 * channel is the one being watched, and focus always takes precedence. The four constructor values
 * are captured once and read on every call of g.
 */
package app.media;

import app.fluxoplay.tv.R;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Unit;

public final class FocusSurfaceContent2 implements Ps {
    public final Channel $channel;
    public final int $displayIndex;
    public final boolean $isCurrentWatching;
    public final boolean $showLiveVariantsMenu;

    /**
     * Captures the row's inputs, which g reads unchanged each time it runs.
     */
    public FocusSurfaceContent2(int displayIndex, boolean isCurrentWatching, Channel channel, boolean showLiveVariantsMenu) {
        this.$displayIndex = displayIndex;
        this.$isCurrentWatching = isCurrentWatching;
        this.$channel = channel;
        this.$showLiveVariantsMenu = showLiveVariantsMenu;
    }

    @Override
    public final Object g(Object obj, Object obj2, Object obj3, Object obj4) {
        androidx.compose.foundation.layout.b focusScope = (androidx.compose.foundation.layout.b) obj;
        boolean isFocused = ((Boolean) obj2).booleanValue();
        Marker5 composer = (Marker5) obj3;
        int i = ((Number) obj4).intValue();
        gA.U(focusScope, "$this$FocusSurface");
        // If the caller left bits 48 clear, the mask gains 32 when composer g reports that
        // isFocused changed, or 16 when it did not. Masked with 145, the result equals 144 only
        // when bit 1 is clear and bits 16 and 128 are set. In that case, and only when C() also
        // holds, the method calls Q() and returns Unit without emitting any of the row.
        if ((((i & 48) == 0 ? i | (((qf) composer).g(isFocused) ? 32 : 16) : i) & 145) == 144) {
            qf skipComposer = (qf) composer;
            if (skipComposer.C()) {
                skipComposer.Q();
                return Unit.INSTANCE;
            }
        }
        int displayIndex = this.$displayIndex;
        boolean isCurrentWatching = this.$isCurrentWatching;
        Channel channel = this.$channel;
        boolean showSpinner = this.$showLiveVariantsMenu;

        // Row
        HJ companion = HJ.c;
        KJ rowModifier = androidx.compose.foundation.layout.a.k(companion, 10, 5);
        o1 vertical = o1.v;
        qf composerImpl = (qf) composer;
        RowPolicy rowPolicy = aY.b(h5.a, vertical, composer, 48);
        int keyHash = composerImpl.P;
        uQ locals = composerImpl.m();
        KJ materialized = fA.O(composer, rowModifier);
        ff.b.getClass();
        Hf factory = ef.b;
        // When composerImpl.O is set, the node comes from factory through l; otherwise j0 is
        // called. In both cases the policy, the locals and the modifier are then written through
        // wI.E.
        composerImpl.a0();
        if (composerImpl.O) {
            composerImpl.l(factory);
        } else {
            composerImpl.j0();
        }
        wI.E(rowPolicy, composer, ef.f);
        wI.E(locals, composer, ef.e);
        ComposeSetter setKeyHash = ef.g;
        // keyHash is written through setKeyHash only when O is set or the stored M() value
        // differs, so an unchanged key is not written again.
        if (composerImpl.O || !gA.M(composerImpl.M(), keyHash)) {
            j4.B(keyHash, composerImpl, keyHash, setKeyHash);
        }
        wI.E(materialized, composer, ef.d);
        // Index number
        String valueOf = String.valueOf(displayIndex);
        KJ indexModifier = androidx.compose.foundation.layout.a.p(companion, 34);
        // Focus wins over the watching state: a focused row showing the current channel uses
        // focusedText, not accent.
        long j = isFocused ? Palette.focusedText : (isCurrentWatching ? Palette.accent : Palette.secondaryText);
        FontWeight fontWeight = FontWeight.semiBold;
        F70.b(valueOf, indexModifier, j, y1.w(14), fontWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199728, 0, 131024);
        // Logo
        // Left out while the Logos setting is off.
        ((qf) composer).W(-395859310);
        // The W call and the p(false) call bracket this condition and run whichever way it goes,
        // so the logo setting only decides whether HeaderWithSubtitle is emitted.
        if (AppSettings.INSTANCE.getShowLogos().getValue()) {
            UiComponents.HeaderWithSubtitle(channel.logo, channel.name, androidx.compose.foundation.a.b(androidx.compose.foundation.layout.a.o(companion, 52, 32), SI.c(587202559), QX.b(6)), ScaleMode.FIT, y1.w(14), null, composer, 27648, 32);
        }
        ((qf) composer).p(false);
        // Spacer
        GH.b(composer, androidx.compose.foundation.layout.a.p(companion, 10));
        // Text
        String col = (isCurrentWatching ? "\u25b6 " : "") + channel.name;
        // weight
        KJ t = eA.L(1.0f);
        // Name color: focused uses focusedText, else the current channel uses accent, else
        // primaryText. The weight is semiBold when the row is focused or current, and normal
        // otherwise.
        long j2 = isFocused ? Palette.focusedText : (isCurrentWatching ? Palette.accent : Palette.primaryText);
        FontWeight nameWeight = ((isFocused || isCurrentWatching) ? fontWeight : FontWeight.normal);
        F70.b(col, t, j2, y1.w(15), nameWeight, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 3072, 3120, 120784);
        // variantsCount
        ConcurrentHashMap concurrentHashMap = VariantRegistry.variantsById;
        List list = channel.variants;
        // A channel with zero or one variant gets no label: list is set to null, so label stays
        // null and nothing is drawn.
        boolean hasVariants = list.size() >= 2;
        String label = null;
        if (!hasVariants) {
            list = null;
        }
        if (list != null) {
            // For two or more variants, the count is formatted into the live_variants_count string
            // resource.
            label = fA.g0(R.string.live_variants_count, Integer.valueOf(list.size()));
        }
        ((qf) composer).W(-395853582);
        if (label != null) {
            long labelColor = isFocused ? Palette.focusedText : Palette.secondaryText;
            long labelSize = y1.w(11);
            F70.b(label, androidx.compose.foundation.layout.a.l(companion, 4, 0.0f, 2), labelColor, labelSize, null, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 3120, 3072, 122864);
        }
        ((qf) composer).p(false);
        ((qf) composer).W(-395847499);
        // The menu icon appears only when showLiveVariantsMenu was true, and it is tinted accent
        // unless the row is focused.
        if (showSpinner) {
            Fy icon = (Fy) SvgPaths.menuIcon.getValue();
            long iconTint = isFocused ? Palette.focusedText : Palette.accent;
            KJ iconModifier = androidx.compose.foundation.layout.a.n(androidx.compose.foundation.layout.a.m(companion, 0.0f, 0.0f, 4, 0.0f, 11), 13);
            IconRenderer.draw(icon, null, iconModifier, iconTint, composer, 432);
        }
        ((qf) composer).p(false);
        // catch-up (archive) mark
        ((qf) composer).W(-395838520);
        // The archive mark is drawn only for channels whose archive flag is set, using the same
        // focus-or-accent tint as the icon.
        if (channel.archive) {
            F70.b("⟲", null, isFocused ? Palette.focusedText : Palette.accent, y1.w(14), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3078, 0, 131058);
        }
        ((qf) composer).p(false);
        // p(true) runs after every child, whichever optional parts were skipped, and closes the
        // row whose node was set up above.
        composerImpl.p(true);
        return Unit.INSTANCE;
    }
}
