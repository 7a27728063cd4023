package app.media;

/** The shader of a GradientTextStyle: made by its brush for the text's size, none while the size is unspecified or empty. */
public final class BrushShaderLambda implements Action {
    public final GradientTextStyle style;
    public final int kind;

    public BrushShaderLambda(GradientTextStyle style, int kind) {
        this.style = style;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        SizeValue size = (SizeValue) style.sizeState.getValue();
        if (size.packed == SizeValue.UNSPECIFIED || size.getWidth() <= 0f || size.getHeight() <= 0f) {
            return null;
        }
        return style.brush.createShader(size.packed);
    }
}
