package app.media;

/** A function of no arguments under its shortened name: Kotlin's Function0. */
public interface Js extends kotlin.jvm.functions.Function0<Object> {
    @Override
    Object invoke();
}
