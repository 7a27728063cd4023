/*
 * Draws the text of a chip placed inside a FocusSurface. A single four-argument callback receives
 * the surface scope, a boolean state flag, the composer and the change bits, and draws one Text.
 * Constructor argument order fixes the mode. (boolean, String) gives mode 0, a compact label with
 * a check-mark prefix when selected. (String, boolean) gives mode 1, a larger label whose colour
 * and weight follow the flag and the selection.
 */
package app.media;

public final class ChipContent implements FourArgFunction {
    public final int mode;
    public final String label;
    public final boolean selected;

    /**
     * Putting the String first yields mode 1, which the default branch draws.
     */
    public ChipContent(String str, boolean z) {
        this.mode = 1;
        this.label = str;
        this.selected = z;
    }

    /**
     * Putting the boolean first yields mode 0, the compact label.
     */
    public ChipContent(boolean z, String str) {
        this.mode = 0;
        this.selected = z;
        this.label = str;
    }

    @Override
    public final Object invokeWith(Object receiver, Object isSelected, Object composer, Object changed) {
        switch (this.mode) {
            case 0: {
                androidx.compose.foundation.layout.b focusSurface = (androidx.compose.foundation.layout.b) receiver;
                boolean booleanValue = ((Boolean) isSelected).booleanValue();
                ComposerApi composerApi = (ComposerApi) composer;
                // Bits 0x30 hold the flag's change state; when both are clear they are filled from
                // the composer's g(...) result, 32 for true and 16 for false. Drawing is skipped
                // only if the result masked by 0x91 equals 144 and C() is true: 0x80 with g false
                // gives 0x90 and can skip; with g true it gives 0xA0, masked 0x80, so it draws.
                int changedFlags = ((Number) changed).intValue();
                gA.U(focusSurface, "$this$FocusSurface");
                qf skipping;
                // skip when the focus state is unchanged and the composer may skip
                if ((((changedFlags & 0x30) == 0 ? changedFlags | (((qf) composerApi).g(booleanValue) ? 32 : 16) : changedFlags) & 0x91) == 144
                        && (skipping = (qf) composerApi).C()) {
                    skipping.Q();
                } else {
                    // Two spaces follow the check mark; an unselected chip shows the bare label.
                    String strConcat = (this.selected ? "✓  " : "") + this.label;
                    KJ padding = androidx.compose.foundation.layout.a.k(ModifierBase.INSTANCE, 14, 7);
                    // Only the flag picks the colour here; selection affects the text prefix but
                    // never the colour in this mode.
                    long color = booleanValue ? Palette.focusedText : ComposeColor.White;
                    FontWeight weight = FontWeight.medium;
                    TextComposable.Text(strConcat, padding, color, TextUnitFactory.sp(14), weight, null, 0L, null, 0L, 0, false, 0, 0, null, composerApi, 199728, 0, 131024);
                }
                break;
            }
            default: {
                androidx.compose.foundation.layout.b focusSurface = (androidx.compose.foundation.layout.b) receiver;
                boolean focused = ((Boolean) isSelected).booleanValue();
                ComposerApi composerApi = (ComposerApi) composer;
                int changedFlags = ((Number) changed).intValue();
                gA.U(focusSurface, "$this$FocusSurface");
                qf skipping;
                // Same change-bit test as mode 0, applied to the flag named focused.
                if ((((changedFlags & 0x30) == 0 ? changedFlags | (((qf) composerApi).g(focused) ? 32 : 16) : changedFlags) & 0x91) == 144
                        && (skipping = (qf) composerApi).C()) {
                    skipping.Q();
                } else {
                    KJ padding = androidx.compose.foundation.layout.a.k(ModifierBase.INSTANCE, 18, 8);
                    // Focus colour takes precedence over selection. Weight is FontWeight.semiBold when selected
                    // or focused, else FontWeight.normal.
                    long color = focused ? Palette.focusedText : this.selected ? Palette.selectedText : Palette.idleText;
                    long fontSize = TextUnitFactory.sp(16);
                    FontWeight weight = (this.selected || focused) ? FontWeight.semiBold : FontWeight.normal;
                    // Unlike mode 0 there is no check mark, so selection shows only through colour
                    // and weight.
                    TextComposable.Text(this.label, padding, color, fontSize, weight, null, 0L, null, 0L, 0, false, 1, 0, null, composerApi, 3120, 3072, 122832);
                }
                break;
            }
        }
        return UnitObject.INSTANCE;
    }
}
