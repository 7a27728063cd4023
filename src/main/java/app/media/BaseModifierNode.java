/*
 * Empty abstract subclass of BaseModifier that adds no members of its own.
 */
package app.media;

public abstract class BaseModifierNode extends BaseModifier
{
}
