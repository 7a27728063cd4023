package app.media;

/** Compose runtime stand-in: a saver, turning a value into what is saved within a saver scope. */
public interface ScopedFunction {
    Object applyScoped(Scope scope, Object value);
}
