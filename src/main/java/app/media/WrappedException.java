/*
 * An AppException subclass that passes its message, cause and int straight to the parent.
 */
package app.media;

public final class WrappedException extends AppException {
    public WrappedException(String str, Exception exc, int i) {
        super(str, exc, i);
    }
}
