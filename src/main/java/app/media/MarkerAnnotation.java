/*
 * An annotation type with no members.
 */
package app.media;

public @interface MarkerAnnotation {
}
