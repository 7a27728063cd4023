/*
 * Link annotation identified by a tag and an optional style. Two annotations are equal when both
 * tag and style are equal.
 */
package app.media;

import kotlin.jvm.internal.Intrinsics;

public final class ClickableLinkAnnotation extends LinkAnnotationBase {
    public final String tag;
    public final LinkStyles style;

    /**
     * hashCode dereferences tag, so callers must pass a non-null tag; style may be null.
     */
    public ClickableLinkAnnotation(String str, LinkStyles linkStyles) {
        this.tag = str;
        this.style = linkStyles;
    }

    public final LinkStyles getStyle() {
        return this.style;
    }

    public final boolean equals(Object other) {
        String str = this.tag;
        if (this == other) {
            return true;
        }
        if (!(other instanceof ClickableLinkAnnotation)) {
            return false;
        }
        ClickableLinkAnnotation clickableLinkAnnotation = (ClickableLinkAnnotation) other;
        if (!Intrinsics.areEqual(str, clickableLinkAnnotation.tag)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.style, clickableLinkAnnotation.style)) {
            return false;
        }
        clickableLinkAnnotation.getClass();
        return true;
    }

    public final int hashCode() {
        int iHashCode = this.tag.hashCode() * 31;
        LinkStyles linkStyles = this.style;
        // A null style counts as 0, and the sum is multiplied by 31 once more after it is added.
        return (iHashCode + (linkStyles == null ? 0 : linkStyles.hashCode())) * 31;
    }

    public final String toString() {
        // Only the tag appears in the text; the style is left out.
        return Formatting.append(new StringBuilder("LinkAnnotation.Clickable(tag="), this.tag, ')');
    }
}
