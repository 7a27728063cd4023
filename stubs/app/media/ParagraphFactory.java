package app.media;

import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;

/** Compose text stand-in: lays a text out with the platform's StaticLayout, in its style's size, up to maxLines lines. */
public final class ParagraphFactory {
    private ParagraphFactory() {
    }

    public static StaticLayout create(String text, TextStyle style, long constraints, DensityHolder density,
            LayoutDirectionHolder direction, int maxLines) {
        // Only size, direction and maxLines apply here; Compose's Paragraph also uses the style's
        // font, color, alignment and spans.
        TextPaint paint = new TextPaint();
        paint.setTextSize(density.toDpFromPx(style.fontSize));
        int width = ConstraintsUtil.maxWidth(constraints);
        if (width == Integer.MAX_VALUE) {
            width = (int) Math.ceil(Layout.getDesiredWidth(text, paint));
        }
        return StaticLayout.Builder.obtain(text, 0, text.length(), paint, Math.max(width, 1))
                .setMaxLines(maxLines)
                .setTextDirection(direction.value == LayoutDirection.Rtl ? TextDirectionHeuristics.RTL : TextDirectionHeuristics.LTR)
                .build();
    }
}
