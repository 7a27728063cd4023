/*
 * Holds one TextPaint preset to text size 10, alongside a ThreadLocal shared by the whole class.
 */
package app.media;

import android.text.TextPaint;

public final class TextMeasurer {
    public static final ThreadLocal threadLocalCache = new ThreadLocal();
    public final TextPaint paint;

    public TextMeasurer() {
        TextPaint textPaint = new TextPaint();
        this.paint = textPaint;
        textPaint.setTextSize(10.0f);
    }
}
