package app.media;

/** A two-argument function under its shortened name; also Kotlin's Function2. */
public interface Ns extends kotlin.jvm.functions.Function2<Object, Object, Object> {
    Object f(Object first, Object second);

    @Override
    default Object invoke(Object first, Object second) {
        return f(first, second);
    }
}
