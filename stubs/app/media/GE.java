package app.media;

/** Lifecycle owner stand-in (androidx's LifecycleOwner under its shortened name): c() gives its lifecycle. */
public interface GE {
    Lifecycle c();

    /** The lifecycle: a() adds an observer, b() removes it (addObserver and removeObserver hand on to them). */
    interface Lifecycle {
        void a(Object observer);

        void b(Object observer);

        default void addObserver(Object observer) {
            a(observer);
        }

        default void removeObserver(Object observer) {
            b(observer);
        }
    }
}
