package app.media;

/** Video frame processing stand-in part: the rotation a projection matrix follows (kept as data). */
public final class RotationState {
    public float yawDegrees;
}
