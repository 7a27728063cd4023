package app.media;

/** A layout direction, as EventScheduler (a shape) receives it. */
public class CoroutineTask {
}
