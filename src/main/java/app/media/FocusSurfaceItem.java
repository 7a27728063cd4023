/*
 * Renders one item's overlay content through Compose: a header with title, subtitle and optional
 * prefix, a gradient surface, optional badges aligned to the bottom corners and an optional
 * progress bar aligned to the top centre. The constructor fixes every display option, and
 * invokeWith receives the scope, a boolean, the composer and change flags, then returns Unit.
 */
package app.media;

import kotlin.jvm.internal.Intrinsics;

public final class FocusSurfaceItem implements FourArgFunction {
    public final boolean compact;
    public final Float iconSize;
    public final String prefix;
    public final boolean showPrefix;
    public final boolean showSuffix;
    public final String subtitle;
    public final String title;

    public FocusSurfaceItem(String str, String str2, boolean z, String str3, boolean z2, boolean z3, Float f) {
        this.title = str;
        this.subtitle = str2;
        this.compact = z;
        this.prefix = str3;
        this.showPrefix = z2;
        this.showSuffix = z3;
        this.iconSize = f;
    }

    @Override
    public final Object invokeWith(Object receiver1, Object obj2, Object receiver2, Object obj4) {
        androidx.compose.foundation.layout.b FocusSurface = (androidx.compose.foundation.layout.b) receiver1;
        boolean booleanValue = ((Boolean) obj2).booleanValue();
        Composer composer = (Composer) receiver2;
        int intValue = ((Number) obj4).intValue();
        Intrinsics.checkNotNullParameter(FocusSurface, "$this$FocusSurface");
        // When the caller left the values 2 and 4 clear, the scope's change state is computed
        // here: 4 if it changed, 2 if not.
        if ((intValue & 6) == 0) {
            intValue |= ((ComposerImpl) composer).changed(FocusSurface) ? 4 : 2;
        }
        ComposerImpl composerImpl;
        // Mask 131 keeps the values 1, 2 and 128; only the pattern 130 with a skipping composer
        // reuses the previous output, e.g. flags 130 skip while 132 gives 128 and redraws.
        if ((intValue & 131) == 130 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            ModifierBase companion = ModifierCompanion.INSTANCE;
            ModifierBase modifierBase = companion;
            // Compact items pass the modifier through a.j with 24 and use the small shape; others
            // keep the bare modifier and the medium shape.
            if (this.compact) {
                modifierBase = androidx.compose.foundation.layout.a.j(companion, 24);
            }
            ModifierBase other = (ModifierBase) androidx.compose.foundation.layout.a.c.then(modifierBase);
            UiComponents.HeaderWithSubtitle(this.title, this.subtitle, other, this.compact ? ShapeDefaults.small : ShapeDefaults.medium, 0L, this.prefix, (Composer) composer, 0, 16);
            // The overlay's colour stops run from transparent at 0.5 to the primary colour at 0.9
            // alpha at 1.0.
            SurfaceComponents.Surface(androidx.compose.foundation.a.a(androidx.compose.foundation.layout.a.c, Base64Codec.toColorStops(new ObjectPair[]{new ObjectPair(Float.valueOf(0.5f), new ComposeColor(ComposeColor.Transparent)), new ObjectPair(Float.valueOf(1.0f), new ComposeColor(ComposeColor.copy(Palette.primary, 0.9f)))})), (Composer) composer, 0);
            ComposerImpl composerImpl2 = (ComposerImpl) composer;
            // Each conditional badge sits in its own replaceable group, and every start is matched
            // by end(false) even when the badge is left out, so the group structure stays the same
            // across recompositions.
            composerImpl2.startReplaceableGroup(283116823);
            if (this.showPrefix) {
                UiComponents.StatusIcon(androidx.compose.foundation.layout.a.j(FocusSurface.a(PlayerHelper.BOTTOM_RIGHT), 6), (Composer) composer, 0);
            }
            composerImpl2.end(false);
            composerImpl2.startReplaceableGroup(283119478);
            if (this.showSuffix) {
                UiComponents.LiveBadge(androidx.compose.foundation.layout.a.j(FocusSurface.a(PlayerHelper.BOTTOM_LEFT), 8), (Composer) composer, 0);
            }
            composerImpl2.end(false);
            Float f = this.iconSize;
            // A null, zero or negative size draws no progress bar.
            if (f != null && f.floatValue() > 0.0f) {
                UiComponents.ProgressBar(f.floatValue(), androidx.compose.foundation.layout.a.k(FocusSurface.a(PlayerHelper.TOP_CENTER), 8, 7), (Composer) composer, 0, 0);
            }
        }
        return UnitObject.INSTANCE;
    }
}
