package app.media;

/** Takes the messages handed to it. */
public interface Receiver {
    void receive(Message message);
}
