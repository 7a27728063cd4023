/*
 * A Supplier with two bodies chosen by c, each forwarding the two captured objects to a static
 * helper of AbstractBaseGraph.
 */
package com.google.common.graph;

import com.google.common.base.Supplier;

public final class b implements Supplier {
    // Selects which supplier body get() runs
    public final int c;
    public final Object f;
    public final Object d;

    public b(AbstractBaseGraph f, Object d) {
        c = 1;
        this.f = f;
        this.d = d;
    }

    @Override
    public final Object get() {
        switch (c) {
            case 0:
                return AbstractBaseGraph.b(d, f);
            default:
                return AbstractBaseGraph.c((AbstractBaseGraph) f, d);
        }
    }

    /**
     * Sets c to 0; get then passes d before f, the reverse of how the other constructor stores
     * them.
     */
    public b(Object d, Object f) {
        c = 0;
        this.d = d;
        this.f = f;
    }
}
