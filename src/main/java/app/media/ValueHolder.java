/*
 * Mutable one-value box whose toString gives the value's text, or "null" when it is empty.
 */
package app.media;

import java.io.Serializable;

public final class ValueHolder implements Serializable {
    public Object value;

    @Override
    public final String toString() {
        return String.valueOf(this.value);
    }
}
