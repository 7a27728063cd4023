/*
 * Empty abstract subclass of AbstractNode that adds no members of its own.
 */
package app.media;

public abstract class BaseLayoutNode extends AbstractNode
{
}
