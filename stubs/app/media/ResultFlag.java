package app.media;

/** Whether any node accepted a drag. */
public final class ResultFlag {
    public boolean accepted;
}
