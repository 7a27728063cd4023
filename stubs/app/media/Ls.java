package app.media;

/** A one-argument function under its shortened name; also Kotlin's Function1, so Kotlin code can call it. */
public interface Ls extends kotlin.jvm.functions.Function1<Object, Object> {
    Object a(Object arg);

    @Override
    default Object invoke(Object arg) {
        return a(arg);
    }
}
