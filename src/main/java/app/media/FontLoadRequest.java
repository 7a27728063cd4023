/*
 * Immutable holder for a font load request: name, variant, cache key and certificate set, stored
 * as given with no checks.
 */
package app.media;

import java.util.Set;

public final class FontLoadRequest {
    public final int variant;
    public final String fontName;
    public final String cacheKey;
    public final Set certificates;


    public FontLoadRequest(String fontName, int variant, String cacheKey, Set certificates) {
        super();
        this.variant = variant;
        this.fontName = fontName;
        this.cacheKey = cacheKey;
        this.certificates = certificates;
    }
}
