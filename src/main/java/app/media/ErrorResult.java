/*
 * Value-style Result for a failed load, pairing an optional painter with its error info; equals,
 * hashCode and toString all cover both fields.
 */
package app.media;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorResult extends Result {

    public final Painter painter;

    public final ErrorInfo result;

    public ErrorResult(Painter painter, ErrorInfo result) {
        this.painter = painter;
        this.result = result;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof ErrorResult) && Intrinsics.areEqual(this.painter, ((ErrorResult) obj).painter) && Intrinsics.areEqual(this.result, ((ErrorResult) obj).result);
    }

    public final int hashCode() {
        int hashCode;
        Painter painter = this.painter;
        // A null painter hashes as 0, while result is dereferenced directly. Example: a null
        // painter gives 0 * 31 + result.hashCode(), which is just result.hashCode().
        if (painter == null) {
            hashCode = 0;
        } else {
            hashCode = painter.hashCode();
        }
        int i2 = hashCode * 31;
        return this.result.hashCode() + i2;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Error(painter=");
        sb.append(this.painter);
        sb.append(", result=");
        sb.append(this.result);
        sb.append(')');
        return sb.toString();
    }

    /**
     * Returns the stored painter, which may be null.
     */
    @Override // app.media.Result
    public final Painter getPainter() {
        return this.painter;
    }
}
