package app.media;

/** Compose runtime stand-in: the scope under which a node's state reads are observed. */
public final class ObserverHandle {
    public final ObserverOwnerNode node;

    public ObserverHandle(ObserverOwnerNode node) {
        this.node = node;
    }
}
