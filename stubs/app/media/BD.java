package app.media;

/** Compose runtime stand-in: a lazy layout's measure scope: the item content factory and the subcompose scope it measures in. */
public final class BD {
    public final xD factory;
    public final F50 scope;

    public BD(xD factory, F50 scope) {
        this.factory = factory;
        this.scope = scope;
    }
}
