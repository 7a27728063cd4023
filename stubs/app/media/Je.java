// Compose stand-in: the composable lambda under its shortened name (b and g call it with a
// receiver, and with a receiver and an index).
package app.media;

public class Je extends ComposableLambdaImpl {
    public Je(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }

    public Object b(Object receiver, Object composer, Object changed) {
        return invoke(receiver, composer, changed);
    }

    public Object g(Object receiver, Object index, Object composer, Object changed) {
        return invokeWith(receiver, index, composer, changed);
    }
}
