/*
 * Sends a string through the parent's escaping setValue when forceEscaping is set, and through
 * writeRaw otherwise.
 */
package app.media;

public final class EscapingStringSetter extends ValueWriter {
    public final boolean forceEscaping;

    public EscapingStringSetter(PairProcessor handler, boolean forceEscaping) {
        super(handler);
        this.forceEscaping = forceEscaping;
    }

    @Override
    public final void setValue(String value) {
        Checks.checkParam(value, "value");
        if (this.forceEscaping) {
            super.setValue(value);
        } else {
            writeRaw(value);
        }
    }
}
