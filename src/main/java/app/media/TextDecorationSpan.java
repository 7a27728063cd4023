/*
 * Character span that sets a TextPaint's underline and strike-through flags from two booleans
 * given at construction.
 */
package app.media;

import android.text.TextPaint;
import android.text.style.CharacterStyle;

public final class TextDecorationSpan extends CharacterStyle {
    public final boolean strikeThrough;
    public final boolean underline;

    /**
     * The first argument controls underline and the second controls strike-through.
     */
    public TextDecorationSpan(boolean z, boolean z2) {
        this.underline = z;
        this.strikeThrough = z2;
    }

    public final void updateDrawState(TextPaint textPaint) {
        textPaint.setUnderlineText(this.underline);
        textPaint.setStrikeThruText(this.strikeThrough);
    }
}
