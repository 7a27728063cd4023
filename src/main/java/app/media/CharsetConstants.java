/*
 * Loads charsets once, during class initialization. Only UTF-8 is kept, in UTF_8. The other five
 * are looked up and null-checked but not stored, and both volatile fields start null and are never
 * set here.
 */
package app.media;

import java.nio.charset.Charset;

public abstract class CharsetConstants {
    public static volatile Charset defaultCharset;
    public static volatile Charset fallbackCharset;
    public static final Charset UTF_8;

    static {
        Charset forName = Charset.forName("UTF-8");
        RuntimeChecks.checkExpression(forName, "forName(...)");
        UTF_8 = forName;
        // An unsupported name throws here, so class loading fails.
        RuntimeChecks.checkExpression(Charset.forName("UTF-16"), "forName(...)");
        RuntimeChecks.checkExpression(Charset.forName("UTF-16BE"), "forName(...)");
        RuntimeChecks.checkExpression(Charset.forName("UTF-16LE"), "forName(...)");
        RuntimeChecks.checkExpression(Charset.forName("US-ASCII"), "forName(...)");
        RuntimeChecks.checkExpression(Charset.forName("ISO-8859-1"), "forName(...)");
    }
}
