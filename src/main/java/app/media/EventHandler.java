/*
 * Forwards each received event to callback; detaching does nothing.
 */
package app.media;

public final class EventHandler extends BaseNode implements EventSink {

    public Ls callback;

    @Override
    public final void onDetach() {
    }

    @Override
    public final void onEvent(NodeEvent event) {
        this.callback.a(event);
    }
}
