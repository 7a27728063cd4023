package app.media;

/** Compose runtime stand-in: the channel a drag node sends its drag events to (n). */
public interface g10 {
    void n(Object event);
}
