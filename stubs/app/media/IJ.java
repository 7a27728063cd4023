package app.media;

/** Compose runtime stand-in: a modifier element (p: does the predicate hold, y: fold). */
public interface IJ extends KJ {
    boolean p(Ls predicate);

    Object y(Object initial, Ns operation);
}
