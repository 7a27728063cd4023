package app.media;

import java.io.Serializable;

/** A failed result: holds the exception that a caught call threw. */
public final class RW implements Serializable {
    public final Throwable a;

    public RW(Throwable exception) {
        this.a = exception;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof RW && a.equals(((RW) other).a);
    }

    @Override
    public int hashCode() {
        return a.hashCode();
    }

    @Override
    public String toString() {
        return "Failure(" + a + ')';
    }
}
