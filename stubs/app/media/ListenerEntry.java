package app.media;

/** Player engine stand-in part: a media source's load events, handed on to the listener of the list that holds it. */
public final class ListenerEntry {
    public Holder dispatcher;

    /** The list of media sources, with the listener of their load events. */
    public static final class Holder {
        public LoadEventListener listener;
    }
}
