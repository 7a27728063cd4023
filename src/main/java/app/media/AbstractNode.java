package app.media;

/**
 * Declares no members; everything comes from CrossAxisAlignment. Being abstract, only subclasses are
 * created.
 */
public abstract class AbstractNode extends CrossAxisAlignment {
}
