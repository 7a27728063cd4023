/*
 * Empty interface declaring no members.
 */
package app.media;

public interface Marker {}
