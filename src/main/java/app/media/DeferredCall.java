/*
 * Captures every argument of one call to fA.a so that the call can be replayed later against a
 * composer. invoke forwards the stored values together with its first argument, ignores its second
 * argument, and returns UnitObject.INSTANCE.
 */
package app.media;

import app.media.KJ;
import app.media.Ls;
import app.media.fA;
import app.media.jf;

public final class DeferredCall implements BinaryOperation {
    public final CompositionContent content;
    public final String name;
    public final KJ options;
    public final Ls callback;
    public final ParamsHolder state;
    public final LongCombiner observer;
    public final int changed;
    public final int changed2;

    public DeferredCall(CompositionContent compositionContent, String str, KJ modifier, Ls function1, ParamsHolder paramsHolder, LongCombiner longCombiner, int i, int i2) {
        this.content = compositionContent;
        this.name = str;
        this.options = modifier;
        this.callback = function1;
        this.state = paramsHolder;
        this.observer = longCombiner;
        this.changed = i;
        this.changed2 = i2;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        // changed is ORed with 1 before it goes through JobFactory.updateFlags, so its lowest bit
        // is always set when it is passed on, while changed2 goes through unaltered. The composer
        // must be a jf, or the cast throws ClassCastException.
        fA.a(this.content, this.name, this.options, this.callback, this.state, this.observer, (jf) composer, JobFactory.updateFlags(this.changed | 1), JobFactory.updateFlags(this.changed2));
        return UnitObject.INSTANCE;
    }

}
