/*
 * Holds one shared zK instance, built with the argument 0.
 */
package app.media;

public abstract class DefaultFormat {
    public static final zK DEFAULT_FORMAT = new zK(0);
}
