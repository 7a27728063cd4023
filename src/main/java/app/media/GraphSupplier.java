/*
 * Guava Supplier whose result depends on mode: 0 hands both stored objects to AbstractNetwork.c,
 * and any other value builds a PayloadBinding from the receiver in second and the holder's
 * payload.
 */
package app.media;

import com.google.common.base.Supplier;
import com.google.common.graph.AbstractNetwork;

public final class GraphSupplier implements Supplier {
    public final int mode;
    public final Object first;
    public final Object second;

    public GraphSupplier(Object obj, int i, Object obj2) {
        this.mode = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object get() {
        switch (this.mode) {
            case 0:
                return AbstractNetwork.c(this.first, this.second);
            default: {
                // The payload is read from the holder on each get call, not at construction.
                Payload payload = ((PayloadHolder) this.first).payload;
                return new PayloadBinding((Receiver) this.second, payload);
            }
        }
    }
}
