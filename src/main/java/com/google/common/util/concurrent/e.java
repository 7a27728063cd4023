/*
 * A Runnable with two bodies chosen by c. Body 0 passes an aggregate future, an int and a future
 * to AggregateFuture.b. Body 1 passes completion-order state, a future list and an int to
 * Futures.a.
 */
package com.google.common.util.concurrent;

import com.google.common.collect.ImmutableList;

public final class e implements Runnable {
    // Selects which task body run() executes
    public final int c;
    public final Object f;
    public final int d;
    public final Object g;

    public e(AggregateFuture f, int d, ListenableFuture g) {
        c = 0;
        this.f = f;
        this.d = d;
        this.g = g;
    }

    @Override
    public final void run() {
        switch (c) {
            case 0:
                {
                    ListenableFuture g = (ListenableFuture) this.g;
                    AggregateFuture.b((AggregateFuture) f, d, g);
                    return;
                }
            default:
                Futures.a((Futures.InCompletionOrderState) f, (ImmutableList) this.g, d);
                return;
        }
    }

    /**
     * Sets c to 1; f holds the InCompletionOrderState and g the ImmutableList, and both are passed
     * on with d.
     */
    public e(Futures.InCompletionOrderState f, ImmutableList g, int d) {
        c = 1;
        this.f = f;
        this.g = g;
        this.d = d;
    }
}
