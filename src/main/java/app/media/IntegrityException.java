package app.media;

import java.io.IOException;

/** A download whose size or SHA-256 does not match its release. */
public final class IntegrityException extends IOException {
    public IntegrityException() {
        super("Integrity check failed");
    }
}
