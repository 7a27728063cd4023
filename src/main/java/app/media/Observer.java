/*
 * Marker interface that declares no methods for implementers to provide.
 */
package app.media;

public interface Observer {

}
