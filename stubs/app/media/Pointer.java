package app.media;

/**
 * A back-press callback: invoked when it is the last one added to its dispatcher; remove() takes
 * it out of the dispatcher it was added to.
 */
public abstract class Pointer implements kotlin.jvm.functions.Function0<Object> {
    Runnable removal;

    public void remove() {
        if (removal != null) {
            removal.run();
            removal = null;
        }
    }
}
