package app.media;

/** A node that takes part in an attach pass. */
public interface NodeMarker {
    boolean isFixed();

    boolean isEnabled();

    void dispatch(AttachScope scope);
}
