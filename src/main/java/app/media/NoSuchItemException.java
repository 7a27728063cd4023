/*
 * NoSuchElementException subtype that only passes its message to the base class.
 */
package app.media;

import java.util.NoSuchElementException;

public final class NoSuchItemException extends NoSuchElementException {

    public NoSuchItemException(String str) {
        super(str);
    }
}
