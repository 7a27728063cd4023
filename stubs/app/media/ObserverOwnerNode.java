package app.media;

/** Compose runtime stand-in: a modifier node told when the state it read changes. */
public interface ObserverOwnerNode {
    void onObservedReadsChanged();
}
