package app.media;

/** A one-argument function under its shortened name. */
public interface Ls {
    Object a(Object arg);
}
