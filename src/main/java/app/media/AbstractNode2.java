/*
 * Abstract subclass of BaseNode that declares no members of its own.
 */
package app.media;

public abstract class AbstractNode2 extends BaseNode {
}
