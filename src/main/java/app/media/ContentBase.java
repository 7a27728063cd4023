/*
 * Empty abstract base that declares no members for subclasses to inherit.
 */
package app.media;

public abstract class ContentBase {
}
