package app.media;

/** Compose runtime stand-in: a platform input event (motionEvent is an android MotionEvent). */
public final class InputEvent {
    public final Object motionEvent;

    public InputEvent(Object motionEvent) {
        this.motionEvent = motionEvent;
    }
}
