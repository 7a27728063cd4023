/*
 * Value key describing a typeface lookup by family, weight, style, synthesis and loader cache key.
 * Equality compares all five fields and hashCode mixes the same five, so equal requests hash
 * alike. toString prints the style and synthesis codes as names.
 */
package app.media;

import kotlin.jvm.internal.Intrinsics;

public final class TypefaceRequest {
    public final FontFamilies fontFamily;
    public final FontWeight fontWeight;
    public final int fontStyle;
    public final int fontSynthesis;
    public final Object resourceLoaderCacheKey;

    public TypefaceRequest(FontFamilies fontFamily, FontWeight fontWeight, int fontStyle, int fontSynthesis, Object resourceLoaderCacheKey) {
        super();
        this.fontFamily = fontFamily;
        this.fontWeight = fontWeight;
        this.fontStyle = fontStyle;
        this.fontSynthesis = fontSynthesis;
        this.resourceLoaderCacheKey = resourceLoaderCacheKey;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TypefaceRequest)) {
            return false;
        }
        TypefaceRequest other = (TypefaceRequest) obj;
        // Fields are compared in declaration order, and Intrinsics.areEqual treats two nulls as
        // equal.
        if (!Intrinsics.areEqual(this.fontFamily, other.fontFamily))
            return false;
        if (!Intrinsics.areEqual(this.fontWeight, other.fontWeight))
            return false;
        if (this.fontStyle != other.fontStyle)
            return false;
        if (this.fontSynthesis != other.fontSynthesis)
            return false;
        if (!Intrinsics.areEqual(this.resourceLoaderCacheKey, other.resourceLoaderCacheKey))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result;
        Object obj = this.fontFamily;
        // A null family contributes 0, as does a null cache key below.
        if (obj == null) {
            result = 0;
        } else {
            result = obj.hashCode();
        }
        // A multiply-by-31 mix: with a null family, weight 400, style 0 and synthesis 1, this
        // gives (((400*31)+0)*31+1)*31 = 11916431 before the key's hash is added.
        result = (((result * 31 + this.fontWeight.weight) * 31 + this.fontStyle) * 31 + this.fontSynthesis) * 31;
        obj = this.resourceLoaderCacheKey;
        return result + (obj != null ? obj.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("TypefaceRequest(");
        stringBuilder.append("fontFamily=");
        stringBuilder.append(this.fontFamily);
        stringBuilder.append(", ");
        stringBuilder.append("fontWeight=");
        stringBuilder.append(this.fontWeight);
        stringBuilder.append(", ");
        stringBuilder.append("fontStyle=");
        int fontStyle = this.fontStyle;
        // Style codes 0 and 1 print as Normal and Italic; any other value prints as Invalid.
        String label = fontStyle == 0 ? "Normal" : fontStyle == 1 ? "Italic" : "Invalid";
        stringBuilder.append(label);
        stringBuilder.append(", ");
        stringBuilder.append("fontSynthesis=");
        // The fontStyle local is reused to hold the synthesis code: 0 to 3 map to None, All,
        // Weight and Style, and anything else maps to Invalid.
        fontStyle = this.fontSynthesis;
        if (fontStyle == 0) {
            label = "None";
        } else if (fontStyle == 1) {
            label = "All";
        } else if (fontStyle == 2) {
            label = "Weight";
        } else {
            if (fontStyle == 3) {
                label = "Style";
            } else {
                label = "Invalid";
            }
        }
        stringBuilder.append(label);
        stringBuilder.append(", ");
        stringBuilder.append("resourceLoaderCacheKey=");
        stringBuilder.append(this.resourceLoaderCacheKey);
        stringBuilder.append(')');
        String obj = stringBuilder.toString();
        return obj;
    }
}
