/*
 * Exposes the constant ZERO and, when the class loads, builds a DispatcherWrapper around
 * MainDispatcher.
 */
package app.media;

public abstract class Defaults2 {
    public static final int ZERO = 0;

    static {
        MainDispatcher main = MainDispatcher.instance;
        new DispatcherWrapper(main);
    }
}
