/*
 * Result state that carries a failure message, with equality on that message and a
 * Fail(message=...) text form.
 */
package app.media;

import app.media.gA;

public final class Failure implements ResultState {
    public final String message;

    public Failure(String str) {
        this.message = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Failure)) {
            return false;
        }
        Failure failure = (Failure) obj;
        if (!gA.M(this.message, failure.message)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // message must be non-null, because hashCode dereferences it directly.
        return this.message.hashCode();
    }

    public final String toString() {
        return Formatting.appendValue(new StringBuilder("Fail(message="), this.message, ")");
    }
}
