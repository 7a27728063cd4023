/*
 * Subclasses supply createNode and updateNode; the final methods fix how an instance is combined
 * with another KJ, tested against a predicate whose result must be a Boolean, and folded with an
 * accumulator, always passing this instance.
 */
package app.media;

public abstract class AbstractModifier implements IJ {
    public abstract JJ createNode();

    public abstract void updateNode(JJ node);

    @Override
    public final KJ n(KJ other) {
        return eA.k(this, other);
    }

    @Override
    public final boolean p(Ls predicate) {
        // A predicate result that is not a Boolean makes this cast throw ClassCastException.
        return ((Boolean) predicate.a(this)).booleanValue();
    }

    @Override
    public final Object y(Object obj, Ns operation) {
        return operation.f(obj, this);
    }
}
