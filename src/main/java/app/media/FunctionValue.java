package app.media;

/** A function value of any arity: Kotlin's Function under its shortened name. */
public interface FunctionValue extends kotlin.Function<Object> {
}
