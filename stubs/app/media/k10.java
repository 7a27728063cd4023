package app.media;

/** A listener marker under its shortened name. */
public interface k10 {
}
