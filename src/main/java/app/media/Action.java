package app.media;

import kotlin.jvm.functions.Function0;

/** A function of no arguments: the real kotlin Function0, so Kotlin code can call and pass it. */
public interface Action extends Function0<Object> {
    @Override
    Object invoke();
}
