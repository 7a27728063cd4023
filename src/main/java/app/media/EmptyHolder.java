/*
 * Declares a stateless singleton with no members beyond its shared instance.
 */
package app.media;

public final class EmptyHolder {
    public static final EmptyHolder INSTANCE = new EmptyHolder();
}
