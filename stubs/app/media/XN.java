package app.media;

/**
 * Compose runtime stand-in: one change-list operation, with the counts of int and object
 * arguments it takes (the third constructor argument is the Kotlin defaults mask: a set bit means
 * 0). a runs it on the argument container, the applier, the slot writer and the remember manager.
 */
public abstract class XN {
    public final int ints;
    public final int objects;

    public XN(int ints, int objects, int defaults) {
        this.ints = (defaults & 1) != 0 ? 0 : ints;
        this.objects = (defaults & 2) != 0 ? 0 : objects;
    }

    public abstract void a(YG args, Z4 applier, C20 writer, Cf manager);
}
