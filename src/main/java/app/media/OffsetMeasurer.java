/*
 * Computes height constraints that fit a minimum number of text lines. On first use it lays out
 * one-line and two-line sample text with the resolved style, density and layout direction. It
 * caches the one-line height as a base and the second line's extra height as a per-line step.
 * constrainMinLines then derives the minimum height from these two numbers and leaves the other
 * bounds unchanged.
 */
package app.media;

public final class OffsetMeasurer {
    public static OffsetMeasurer sharedMeasurer;
    public final TextLayoutState textLayoutState;
    public final TextStyleSpec fontFamilyResolver;
    public final DensityHolder densityHolder;
    public final LayoutDirectionHolder layoutDirectionHolder;
    public final TextStyleSpec measuredText;
    /**
     * Per-line height step; NaN until the first measurement.
     */
    public float cachedOffsetScale;
    /**
     * One-line height; NaN until the first measurement.
     */
    public float cachedOffsetBase;

    public OffsetMeasurer(TextLayoutState textLayoutState, TextStyleSpec fontFamilyResolver, DensityHolder densityHolder,
            LayoutDirectionHolder layoutDirectionHolder) {
        this.textLayoutState = textLayoutState;
        this.fontFamilyResolver = fontFamilyResolver;
        this.densityHolder = densityHolder;
        this.layoutDirectionHolder = layoutDirectionHolder;
        // The style used for measuring is resolved once, here, from the resolver and the layout
        // state.
        this.measuredText = StyleDefaults.resolve(fontFamilyResolver, textLayoutState);
        this.cachedOffsetScale = Float.NaN;
        this.cachedOffsetBase = Float.NaN;
    }

    /**
     * Measures the one- and two-line heights once, then sets the minimum height of the
     * constraints so that the given number of lines fits, capped at the maximum height.
     */
    public final long constrainMinLines(int minLines, long constraints) {
        float base = this.cachedOffsetBase;
        float scale = this.cachedOffsetScale;
        boolean baseMissing = Float.isNaN(base);
        int minHeight = 0;
        // If either cached value is NaN, both layouts run; later calls reuse the stored numbers.
        if (baseMissing || Float.isNaN(scale)) {
            String singleLine = SampleText.SINGLE_LINE;
            long emptyConstraints = DispatcherPool.createConstraints(0, 0, 15);
            DensityHolder density = this.densityHolder;
            LayoutDirectionHolder direction = this.layoutDirectionHolder;
            base = ParagraphFactory.create(singleLine, measuredText, emptyConstraints, density, direction, 1).getHeight();
            String twoLines = SampleText.TWO_LINES;
            long twoLineConstraints = DispatcherPool.createConstraints(0, 0, 15);
            LayoutDirectionHolder twoLineDirection = this.layoutDirectionHolder;
            // Step equals the two-line height minus the one-line height, so line spacing is
            // included.
            scale = ParagraphFactory.create(twoLines, measuredText, twoLineConstraints, density, twoLineDirection, 2).getHeight()
                    - base;
            this.cachedOffsetBase = base;
            this.cachedOffsetScale = scale;
        }
        if (minLines != 1) {
            // Example: base 20, step 18 and minLines 3 give round(18 * 2 + 20) = 56. A negative
            // result leaves zero, and the value is capped at the maximum height.
            int round = Math.round(scale * (minLines - 1) + base);
            if (round >= 0) {
                minHeight = round;
            }
            int limit = ConstraintsUtil.maxHeight(constraints);
            if (minHeight > limit) {
                minHeight = limit;
            }
        } else {
            // For a single line, the incoming minimum height is kept unchanged.
            minHeight = ConstraintsUtil.minHeight(constraints);
        }
        int maxHeight = ConstraintsUtil.maxHeight(constraints);
        // Width bounds and the maximum height pass through unchanged.
        return DispatcherPool.constraintsOf(ConstraintsUtil.minWidth(constraints), ConstraintsUtil.maxWidth(constraints),
                minHeight, maxHeight);
    }
}
