package app.media;

/**
 * Declares no members; everything comes from AppUtils. Being abstract, only subclasses are
 * created.
 */
public abstract class AbstractNode extends AppUtils {
}
