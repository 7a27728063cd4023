/*
 * Declares no members; it only gives a type the Base64Codec interface.
 */
package app.media;

public final class EmptyMarker implements Base64Codec {
}
