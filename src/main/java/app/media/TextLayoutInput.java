/*
 * Immutable value that holds every input of one text layout: text, style, placeholders, line and
 * wrap settings, overflow code, density, layout direction, font resolver, and packed constraints.
 * equals compares all ten fields, passes constraints to ConstraintsUtil.equals, and compares
 * layoutDirection by reference. hashCode folds the same fields in the same order with multiplier
 * 31. toString names the overflow code and prints the constraints through ConstraintsUtil.toText.
 */
package app.media;

import java.util.List;
import java.util.Objects;

import app.media.Pr;
import app.media.X70;
import app.media.XB;
import app.media.y4;

public final class TextLayoutInput {
    public final y4 text;
    public final X70 style;
    public final List placeholders;
    public final int maxLines;
    public final boolean softWrap;
    /**
     * overflow is an int code: toString prints 1 as Clip, 2 as Ellipsis and 3 as Visible, and any
     * other value as Invalid.
     */
    public final int overflow;
    public final DensityScope density;
    public final XB layoutDirection;
    public final Pr fontFamilyResolver;
    /**
     * Constraints are packed into one long, and only ConstraintsUtil compares or prints them here.
     */
    public final long constraints;

    public TextLayoutInput(y4 text, X70 style, List placeholders,
                    int maxLines, boolean softWrap, int overflow, DensityScope density,
                    XB layoutDirection, Pr fontFamilyResolver,
                    long constraints
    ) {
        // Stores every argument as given, with no null checks, and keeps the placeholders list by
        // reference.
        this.text=text ;
        this. style=style;
        this. placeholders=placeholders;
        this .maxLines=maxLines;
        this .softWrap=softWrap;
        this .overflow=overflow;
        this .density=density;
        this .layoutDirection=layoutDirection;
        this .fontFamilyResolver=fontFamilyResolver;
        this .constraints=constraints;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TextLayoutInput)) return false;
        TextLayoutInput other = (TextLayoutInput) o;
        // Most object fields go through Objects.equals, which accepts null. placeholders calls
        // equals on this object's list directly, so a null list there throws NullPointerException.
        // layoutDirection uses ==, so only the same instance matches.
        return         Objects.equals( this.text  , other.text) &&        Objects.equals( this.style  , other.style) &&
                this.placeholders.equals(other.placeholders) &&    this.maxLines==other.maxLines &&    this.softWrap==other.softWrap&&            this.overflow==other.overflow&&    Objects.equals( this.density  , other.density) &&     this.layoutDirection == other.layoutDirection&&         Objects.equals( this.fontFamilyResolver  , other.fontFamilyResolver) &&
                (ConstraintsUtil.equals(this.constraints , other.constraints)
        );
    }

    @Override
    public final int hashCode() {
        // Unlike equals, hashCode calls hashCode on every object field directly, so any null field
        // throws NullPointerException. Each step computes result = 31 * result + field: a text
        // hash of 1 and a style hash of 2 give 33 before placeholders is added.
        int result = text.hashCode();
        result = 31 * result + style.hashCode();
        result = 31 * result + placeholders.hashCode();
        result = 31 * result + maxLines;
        result = 31 * result + Boolean.hashCode(softWrap);
        result = 31 * result + overflow;
        result = 31 * result + density.hashCode();
        result = 31 * result + layoutDirection.hashCode();
        result = 31 * result + fontFamilyResolver.hashCode();
        // Long.hashCode XORs the upper and lower 32 bits of the packed constraints.
        result = 31 * result + (Long.hashCode(constraints));
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TextLayoutInput(text=");
        // The (Object) casts select the append(Object) overload, so text and the converted
        // constraints are printed through their toString.
        sb.append((Object) text)
                .append(", style=")
                .append(style)
                .append(", placeholders=")
                .append(placeholders)
                .append(", maxLines=")
                .append(maxLines)
                .append(", softWrap=")
                .append(softWrap)
                .append(", overflow=")
                .append(this.overflow==1 ? "Clip" :this.overflow==2 ? "Ellipsis" : this.overflow==3 ? "Visible" : "Invalid")
                .append(", density=")
                .append(density)
                .append(", layoutDirection=")
                .append(layoutDirection)
                .append(", fontFamilyResolver=")
                .append(fontFamilyResolver)
                .append(", constraints=")
                .append((Object) ConstraintsUtil.toText(constraints))
                .append(')');
        return sb.toString();
    }
}
