package app.media;

import java.util.List;

/**
 * Turns a server's certificate chain into the chain that was verified; also home of the static
 * helpers merged into it.
 */
public abstract class EpgFormatter {
    /** The verified chain for the host, leaf first; an unverifiable chain throws. */
    public abstract List verify(String host, List chain);
}
