/*
 * Forwards each received message unchanged to action.a; action must be set first.
 */
package app.media;

public final class DelegatingReceiver extends BaseNode implements Receiver {
    public LayoutNodeAttachAction action;

    @Override
    public final void receive(Message message) {
        this.action.a(message);
    }
}
