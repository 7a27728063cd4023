package app.media;

/** A two-argument function under its shortened name. */
public interface Ns {
    Object f(Object first, Object second);
}
