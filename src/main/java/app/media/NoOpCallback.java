/*
 * One shared, stateless instance of x0, reached through INSTANCE.
 */
package app.media;

public final class NoOpCallback implements x0 {
    public static final NoOpCallback INSTANCE = new NoOpCallback();
}
