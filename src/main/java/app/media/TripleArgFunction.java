/*
 * Function interface with one method that takes three Object arguments and returns an Object.
 */
package app.media;

public interface TripleArgFunction extends FunctionMarker
{
    Object invoke(Object p0, Object p1, Object p2);
}
