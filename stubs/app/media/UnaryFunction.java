package app.media;

/** A function of one argument. */
public interface UnaryFunction {
    Object invoke(Object arg);
}
