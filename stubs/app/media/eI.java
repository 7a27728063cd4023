package app.media;

/** Compose runtime stand-in: stringResource under a shortened name. */
public final class eI {
    private eI() {
    }

    public static String x(int id, Object composerArg) {
        ComposerImpl composer = (ComposerImpl) composerArg;
        return StringResolverCompose.stringResource(id, composer);
    }

    public static String y(int id, Object[] args, Object composerArg) {
        ComposerImpl composer = (ComposerImpl) composerArg;
        return StringResolverCompose.resolveFormatted(id, args, composer);
    }

    /** Adds a pointer change's position at its time to the tracker. */
    public static void c(Qc0 tracker, VS change) {
        tracker.x.addPoint(change.uptimeMillis, Offsets.x(change.position));
        tracker.y.addPoint(change.uptimeMillis, Offsets.y(change.position));
    }

    /** The larger of two times. */
    public static long b(long a, long b) {
        return Math.max(a, b);
    }
}
