// Compose stand-in: a four-argument function under its shortened name.
package app.media;

public interface Ps extends FourArgFunction {
    Object g(Object first, Object second, Object third, Object fourth);

    @Override
    default Object invokeWith(Object first, Object second, Object third, Object fourth) {
        return g(first, second, third, fourth);
    }
}
