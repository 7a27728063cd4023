package app.media;

/** The colour connectors made so far, by source id | target id << 6. */
public final class ConnectorCache {
    public static final IntKeyMap CACHE = new IntKeyMap();

    private ConnectorCache() {
    }
}
