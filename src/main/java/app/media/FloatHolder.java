/*
 * Serializable, mutable box for one float; toString prints only the number, for example "1.5".
 */
package app.media;

import java.io.Serializable;

public final class FloatHolder implements Serializable {
    public float value;

    @Override
    public final String toString() {
        return String.valueOf(this.value);
    }
}
