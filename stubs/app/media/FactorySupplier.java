/* Part of the player engine stand-in (see PlayerWrapper): a renderer and device that cannot run here. */
package app.media;

/** Hands the builder's media source factory to the player. */
public final class FactorySupplier {
    public final Object factory;
    public final int kind;

    public FactorySupplier(Object factory, int kind) {
        this.factory = factory;
        this.kind = kind;
    }

    public Object get() {
        return factory;
    }
}
