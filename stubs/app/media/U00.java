package app.media;

/** Compose semantics stand-in: the semantics property keys the app's nodes set (l traversal group, o and p the horizontal and vertical scroll ranges). */
public final class U00 {
    public static final Y00 l = new Y00("IsTraversalGroup");
    public static final Y00 o = new Y00("HorizontalScrollAxisRange");
    public static final Y00 p = new Y00("VerticalScrollAxisRange");

    private U00() {
    }
}
