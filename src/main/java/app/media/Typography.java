/*
 * Holds the fifteen text styles of a type scale and compares them by value. The constructor takes
 * eight styles plus a bitmask: for each of those eight, a set bit replaces the argument with the
 * matching TypographyDefaults style, while the other seven styles always come from
 * TypographyDefaults. equals, hashCode and toString cover all fifteen fields.
 */
package app.media;

import kotlin.jvm.internal.Intrinsics;

public final class Typography {
    public final TextStyle displayLarge;
    public final TextStyle displayMedium;
    public final TextStyle displaySmall;
    public final TextStyle headlineLarge;
    public final TextStyle headlineMedium;
    public final TextStyle headlineSmall;
    public final TextStyle titleLarge;
    public final TextStyle titleMedium;
    public final TextStyle titleSmall;
    public final TextStyle bodyLarge;
    public final TextStyle bodyMedium;
    public final TextStyle bodySmall;
    public final TextStyle labelLarge;
    public final TextStyle labelMedium;
    public final TextStyle labelSmall;

    /**
     * Flag bits: 4 displaySmall, 32 headlineSmall, 64 titleLarge, 128 titleMedium, 512 bodyLarge,
     * 1024 bodyMedium, 4096 labelLarge, 16384 labelSmall. For example i = 68 (4 + 64) uses the
     * defaults for displaySmall and titleLarge and keeps the other six arguments; an argument
     * whose bit is set is ignored.
     */
    public Typography(TextStyle textStyle, TextStyle textStyle2, TextStyle textStyle3, TextStyle textStyle4, TextStyle textStyle5, TextStyle textStyle6, TextStyle textStyle7, TextStyle textStyle8, int i) {
        // These seven fields never look at the arguments, so a caller cannot override them through
        // this constructor.
        TextStyle textStyle9 = TypographyDefaults.displayLarge;
        TextStyle textStyle10 = TypographyDefaults.displayMedium;
        TextStyle textStyle11 = (i & 4) != 0 ? TypographyDefaults.displaySmall : textStyle;
        TextStyle textStyle12 = TypographyDefaults.headlineLarge;
        TextStyle textStyle13 = TypographyDefaults.headlineMedium;
        TextStyle textStyle14 = (i & 32) != 0 ? TypographyDefaults.headlineSmall : textStyle2;
        TextStyle textStyle15 = (i & 64) != 0 ? TypographyDefaults.titleLarge : textStyle3;
        TextStyle textStyle16 = (i & 128) != 0 ? TypographyDefaults.titleMedium : textStyle4;
        TextStyle textStyle17 = TypographyDefaults.titleSmall;
        TextStyle textStyle18 = (i & 512) != 0 ? TypographyDefaults.bodyLarge : textStyle5;
        TextStyle textStyle19 = (i & 1024) != 0 ? TypographyDefaults.bodyMedium : textStyle6;
        TextStyle textStyle20 = TypographyDefaults.bodySmall;
        TextStyle textStyle21 = (i & 4096) != 0 ? TypographyDefaults.labelLarge : textStyle7;
        TextStyle textStyle22 = TypographyDefaults.labelMedium;
        TextStyle textStyle23 = (i & 16384) != 0 ? TypographyDefaults.labelSmall : textStyle8;
        this.displayLarge = textStyle9;
        this.displayMedium = textStyle10;
        this.displaySmall = textStyle11;
        this.headlineLarge = textStyle12;
        this.headlineMedium = textStyle13;
        this.headlineSmall = textStyle14;
        this.titleLarge = textStyle15;
        this.titleMedium = textStyle16;
        this.titleSmall = textStyle17;
        this.bodyLarge = textStyle18;
        this.bodyMedium = textStyle19;
        this.bodySmall = textStyle20;
        this.labelLarge = textStyle21;
        this.labelMedium = textStyle22;
        this.labelSmall = textStyle23;
    }

    /**
     * Only titleLarge has a getter; the other styles are read through their public fields.
     */
    public final TextStyle getTitleLarge() {
        return this.titleLarge;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Typography)) {
            return false;
        }
        Typography typography = (Typography) obj;
        // areEqual compares by equals and treats two nulls as equal, so this comparison itself
        // accepts null fields.
        return Intrinsics.areEqual(this.displayLarge, typography.displayLarge) && Intrinsics.areEqual(this.displayMedium, typography.displayMedium) && Intrinsics.areEqual(this.displaySmall, typography.displaySmall) && Intrinsics.areEqual(this.headlineLarge, typography.headlineLarge) && Intrinsics.areEqual(this.headlineMedium, typography.headlineMedium) && Intrinsics.areEqual(this.headlineSmall, typography.headlineSmall) && Intrinsics.areEqual(this.titleLarge, typography.titleLarge) && Intrinsics.areEqual(this.titleMedium, typography.titleMedium) && Intrinsics.areEqual(this.titleSmall, typography.titleSmall) && Intrinsics.areEqual(this.bodyLarge, typography.bodyLarge) && Intrinsics.areEqual(this.bodyMedium, typography.bodyMedium) && Intrinsics.areEqual(this.bodySmall, typography.bodySmall) && Intrinsics.areEqual(this.labelLarge, typography.labelLarge) && Intrinsics.areEqual(this.labelMedium, typography.labelMedium) && Intrinsics.areEqual(this.labelSmall, typography.labelSmall);
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with the factor 31 and wrapping int arithmetic;
        // each field's hashCode is called directly, so every field must be non-null here.
        int result = this.displayLarge.hashCode() * 31;
        result = (this.displayMedium.hashCode() + result) * 31;
        result = (this.displaySmall.hashCode() + result) * 31;
        result = (this.headlineLarge.hashCode() + result) * 31;
        result = (this.headlineMedium.hashCode() + result) * 31;
        result = (this.headlineSmall.hashCode() + result) * 31;
        result = (this.titleLarge.hashCode() + result) * 31;
        result = (this.titleMedium.hashCode() + result) * 31;
        result = (this.titleSmall.hashCode() + result) * 31;
        result = (this.bodyLarge.hashCode() + result) * 31;
        result = (this.bodyMedium.hashCode() + result) * 31;
        result = (this.bodySmall.hashCode() + result) * 31;
        result = (this.labelLarge.hashCode() + result) * 31;
        result = (this.labelMedium.hashCode() + result) * 31;
        return this.labelSmall.hashCode() + result;
    }

    @Override
    public final String toString() {
        // Lists every field in declaration order.
        return "Typography(displayLarge=" + this.displayLarge + ", displayMedium=" + this.displayMedium + ",displaySmall=" + this.displaySmall + ", headlineLarge=" + this.headlineLarge + ", headlineMedium=" + this.headlineMedium + ", headlineSmall=" + this.headlineSmall + ", titleLarge=" + this.titleLarge + ", titleMedium=" + this.titleMedium + ", titleSmall=" + this.titleSmall + ", bodyLarge=" + this.bodyLarge + ", bodyMedium=" + this.bodyMedium + ", bodySmall=" + this.bodySmall + ", labelLarge=" + this.labelLarge + ", labelMedium=" + this.labelMedium + ", labelSmall=" + this.labelSmall + ')';
    }
}
