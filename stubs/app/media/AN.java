package app.media;

/** Compose runtime stand-in: the operation that deactivates the current group (c): its remembered values are forgotten, its slots kept for reuse. */
public final class AN extends XN {
    public static final AN c = new AN();

    private AN() {
        super(0, 0, 3);
    }

    @Override
    public void a(YG args, Z4 applier, C20 writer, Cf manager) {
        for (Object value : writer.slots) {
            manager.forgetting(value);
        }
    }
}
