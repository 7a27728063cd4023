package app.media;

/** Base of the app's lambda classes under its shortened name: only the arity. */
public abstract class MB extends kotlin.jvm.internal.Lambda<Object> {
    public MB(int arity) {
        super(arity);
    }
}
