package app.media;

/** Compose UI stand-in: a holder of four measured float values (y), read by offset lambdas. */
public final class QD {
    public final Values y;

    public QD(Values y) {
        this.y = y;
    }

    public interface Values {
        float a();

        float b();

        float d();

        float e();
    }
}
