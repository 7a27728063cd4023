/*
 * Text span that draws with a gradient shader. updateDrawState hands the paint and shimmerOffset
 * to Oh.P, then sets the shader read from a derived state built by BrushShaderLambda over this
 * span. sizeState holds a SizeValue created together with the span.
 */
package app.media;

import android.graphics.Shader;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

import app.media.Oh;

import androidx.compose.runtime.State;

public final class GradientTextStyle extends CharacterStyle implements UpdateAppearance {
    public final BrushHolder brush;
    public final float shimmerOffset;
    public final PrefToggle sizeState;
    public final State shader;

    public GradientTextStyle(BrushHolder brushHolder, float f) {
        this.brush = brushHolder;
        this.shimmerOffset = f;
        // initial packed size value
        this.sizeState = JsonHelpers.createState(new SizeValue(9205357640488583168L), kM.B);
        this.shader = JsonHelpers.createDerived(new BrushShaderLambda(this, 27));
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        Oh.P(textPaint, this.shimmerOffset);
        // The derived state is read on each draw, and its value must be a Shader or the cast
        // throws.
        textPaint.setShader((Shader) this.shader.getValue());
    }
}
