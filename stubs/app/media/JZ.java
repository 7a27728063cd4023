package app.media;

/** Compose runtime stand-in: a drag gesture node; D is the channel of its drag events, set while a drag runs. */
public final class JZ {
    public g10 D;
}
