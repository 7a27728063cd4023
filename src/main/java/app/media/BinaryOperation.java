/*
 * Two-argument callback contract that returns an Object result, implemented by the dispatching
 * lambda classes below.
 */
package app.media;

public interface BinaryOperation extends Marker3 {
    Object invoke(Object obj, Object obj2);
}
