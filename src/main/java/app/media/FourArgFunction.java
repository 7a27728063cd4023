/*
 * Four untyped-argument callback contract; ChipContent implements it.
 */
package app.media;

public interface FourArgFunction extends FunctionMarker {
    Object invokeWith(Object arg1, Object arg2, Object arg3, Object arg4);
}
