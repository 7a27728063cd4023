package app.media;

/** Compose UI stand-in part: the message a Receiver node takes and hands on to its action; nothing reads its members here. */
public final class Message {
}
