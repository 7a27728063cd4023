/*
 * ApiException2 subclass that passes a message, an IOException cause and an int code straight to
 * its parent.
 */
package app.media;

import java.io.IOException;

public final class WrappedIoException extends ApiException2 {
    public WrappedIoException(String str, IOException iOException, int i) {
        super(str, iOException, i);
    }
}
