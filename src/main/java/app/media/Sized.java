/*
 * Contract for anything reporting an integer width, height and depth.
 */
package app.media;

public interface Sized {
    int depth();

    int height();

    int width();
}
