/*
 * Holds two fixed values compared by value. component1 and component2 let Kotlin code destructure
 * it, and toString prints it as (first, second).
 */
package app.media;

import java.io.Serializable;
import java.util.Objects;

/** A pair of values. */
public final class ObjectPair<A, B> implements Serializable {
    public final A first;
    public final B second;

    public ObjectPair(A first, B second) {
        this.first = first;
        this.second = second;
    }

    public A component1() {
        return first;
    }

    public B component2() {
        return second;
    }

    @Override
    public boolean equals(Object other) {
        // Type arguments are not checked, so two pairs with the same values are equal whatever
        // their declared types.
        if (!(other instanceof ObjectPair)) {
            return false;
        }
        ObjectPair<?, ?> pair = (ObjectPair<?, ?>) other;
        return Objects.equals(first, pair.first) && Objects.equals(second, pair.second);
    }

    @Override
    public int hashCode() {
        // A null half hashes to 0, so (null, 5) hashes to 0 * 31 + 5 = 5.
        return Objects.hashCode(first) * 31 + Objects.hashCode(second);
    }

    @Override
    public String toString() {
        return "(" + first + ", " + second + ')';
    }
}
