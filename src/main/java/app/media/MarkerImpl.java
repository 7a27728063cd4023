/*
 * Empty final implementation of the Marker4 interface, with no state or behavior.
 */
package app.media;

public final class MarkerImpl implements Marker4 {}
