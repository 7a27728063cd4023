/*
 * Holds an immutable pair, c and d, that equals another pair when gA.M holds for both parts, with
 * a hash and string form built from the two.
 */
package app.media;

import java.io.Serializable;

public final class sP implements Serializable {
    public final Object c;
    public final Object d;
    public sP(Object obj, Object obj2) {
        this.c = obj;
        this.d = obj2;
    }
    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof sP)) {
            return false;
        }
        sP other = (sP) obj;
        return gA.M(this.c, other.c) && gA.M(this.d, other.d);
    }
    @Override // java.lang.Object
    public final int hashCode() {
        Object obj = this.c;
        // Null parts hash as 0, giving 31 * hash(c) + hash(d); part hashes of 1 and 2 give 33.
        int hashCode = (obj == null ? 0 : obj.hashCode()) * 31;
        Object obj2 = this.d;
        return hashCode + (obj2 != null ? obj2.hashCode() : 0);
    }
    @Override // java.lang.Object
    public final String toString() {
        return "(" + this.c + ", " + this.d + ")";
    }
}
