/*
 * Marker interface that declares no members.
 */
package app.media;

public interface Marker6 {
}
