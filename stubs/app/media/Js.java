package app.media;

/** A function of no arguments under its shortened name. */
public interface Js {
    Object invoke();
}
