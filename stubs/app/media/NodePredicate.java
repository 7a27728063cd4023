package app.media;

/** Tests a node by its id. */
public interface NodePredicate {
    boolean test(int node);
}
