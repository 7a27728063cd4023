package app.media;

/** The owner of a lifecycle (an activity or a screen) that observers and callbacks are tied to. */
public interface LifecycleHost {
}
