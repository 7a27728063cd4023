package app.media;

/** A function of one argument: Kotlin's Function1, so the app's lambdas and Kotlin's meet. */
public interface SingleArgFunction extends kotlin.jvm.functions.Function1<Object, Object> {
    @Override
    Object invoke(Object arg);
}
