/*
 * Holds one shared java.util.logging Logger named "okio.Okio".
 */
package app.media;

import java.util.logging.Logger;

public abstract class OkioLogger {

    public static final Logger LOGGER = Logger.getLogger("okio.Okio");
}
