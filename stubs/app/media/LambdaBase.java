package app.media;

/** Base of the app's lambda classes: Kotlin's Lambda, holding only the arity. */
public abstract class LambdaBase extends kotlin.jvm.internal.Lambda<Object> {
    public LambdaBase(int arity) {
        super(arity);
    }
}
