/*
 * Declares no members; it only joins UiComposer and jf into one type.
 */
package app.media;

public interface Marker5 extends UiComposer, jf {
}
