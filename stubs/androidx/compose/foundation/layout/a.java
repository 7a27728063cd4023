package androidx.compose.foundation.layout;

import app.media.ModifierBase;
import app.media.ModifierElement;
import app.media.UiModifier;

/**
 * Compose runtime stand-in: size and padding modifiers under their shortened names (b fill max
 * height, c fill max size). They are kept as data: nothing is measured.
 */
public final class a {
    public static final FillElement b = new FillElement("height", 1.0f);
    public static final FillElement c = new FillElement("both", 1.0f);

    private a() {
    }

    private static ModifierBase with(UiModifier modifier, String kind, Object... args) {
        return modifier.then(new ModifierElement(kind, args));
    }

    /** fillMaxWidth(fraction) */
    public static ModifierBase f(UiModifier modifier, float fraction) {
        return modifier.then(new FillElement("width", fraction));
    }

    /** aspectRatio(width / height) */
    public static ModifierBase c(UiModifier modifier, float ratio) {
        return with(modifier, "aspectRatio", ratio);
    }

    /** height */
    public static ModifierBase h(UiModifier modifier, float dp) {
        return with(modifier, "height", dp);
    }

    /** width */
    public static ModifierBase p(UiModifier modifier, float dp) {
        return with(modifier, "width", dp);
    }

    /** widthIn(max) */
    public static ModifierBase q(UiModifier modifier, float dp) {
        return with(modifier, "maxWidth", dp);
    }

    /** size */
    public static ModifierBase n(UiModifier modifier, float dp) {
        return with(modifier, "size", dp, dp);
    }

    /** size(width, height) */
    public static ModifierBase o(UiModifier modifier, float width, float height) {
        return with(modifier, "size", width, height);
    }

    /** padding(all) */
    public static ModifierBase j(UiModifier modifier, float dp) {
        return with(modifier, "padding", dp, dp, dp, dp);
    }

    /** padding(horizontal, vertical) */
    public static ModifierBase k(UiModifier modifier, float horizontal, float vertical) {
        return with(modifier, "padding", horizontal, vertical, horizontal, vertical);
    }

    /** padding(horizontal, vertical) with defaults */
    public static ModifierBase l(UiModifier modifier, float horizontal, float vertical, int defaults) {
        return k(modifier, horizontal, vertical);
    }

    /** padding(start, top, end, bottom) with defaults */
    public static ModifierBase m(UiModifier modifier, float start, float top, float end, float bottom, int defaults) {
        return with(modifier, "padding", start, top, end, bottom);
    }

    /** PaddingValues(top, end, bottom) with defaults (start not given; bit 0 start, bit 2 end). */
    public static app.media.PaddingInsets b(float top, float end, float bottom, int defaults) {
        return new app.media.PaddingInsets(0, top, (defaults & 4) != 0 ? 0 : end, bottom);
    }
}
